// Stands in for the koptional library (se.gustavkarlsson:koptional), which no registry here serves.
package se.gustavkarlsson.koptional

/**
 * Wraps a nullable value as Present or Absent; optionalOf and toOptional choose Absent for null.
 */
sealed class Optional<out T : Any> {
    abstract val value: T?
    val isPresent: Boolean get() = this is Present
    operator fun component1(): T? = value
    inline fun ifPresent(block: (T) -> Unit) {
        value?.let(block)
    }
}

class Present<out T : Any>(override val value: T) : Optional<T>() {
    override fun equals(other: Any?): Boolean = other is Present<*> && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "Present($value)"
}

object Absent : Optional<Nothing>() {
    override val value: Nothing? get() = null
    override fun toString(): String = "Absent"
}

fun <T : Any> optionalOf(value: T?): Optional<T> = if (value == null) Absent else Present(value)

fun <T : Any> T?.toOptional(): Optional<T> = optionalOf(this)
