/*
 * Exposes the Application and values derived from it, two RxJava schedulers and the environment
 * text to the dependency graph. Each value comes from a constructor argument or a fixed library
 * call.
 */
package com.dormeria.dagger

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import se.gustavkarlsson.koptional.Optional

@Module
class AppModule2(private val application: Application, private val environmentText: Optional<String>) {
    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideContext(): Context = application

    /**
     * Opens the private preferences file named after the package; for example, a package a.b reads
     * a.b_preferences.
     */
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)

    @Provides
    fun provideResources(): Resources = application.resources

    /**
     * The Computation qualifier is what tells this Scheduler apart from the unqualified IO
     * scheduler below.
     */
    @Provides
    @Computation
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()

    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    fun provideIokiEnvironmentText(): Optional<String> = environmentText
}
