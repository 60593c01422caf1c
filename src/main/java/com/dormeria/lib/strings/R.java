package com.dormeria.lib.strings;

public final class R {

    private R() {}

    public static final class plurals {

        private plurals() {}

        public static final int accessibility_ride_offer_availability_announcement = 2131689472;

        public static final int failed_payment_amount = 2131689473;

        public static final int message_delete_multiple = 2131689474;

        public static final int message_delete_multiple_confirmation = 2131689475;

        public static final int message_number_selected = 2131689476;

        public static final int referrals_invitations_left = 2131689478;

        public static final int ride_highlights_minutes = 2131689479;

        public static final int ride_marker_minutes = 2131689480;

        public static final int ride_minutes_until_location = 2131689481;

        public static final int ride_minutes_until_shuttle_arrives = 2131689482;

        public static final int ride_options_number_of_adults = 2131689483;

        public static final int ride_options_number_of_children = 2131689484;

        public static final int ride_options_number_of_infants = 2131689485;

        public static final int ride_options_number_of_passengers = 2131689486;

        public static final int ride_options_number_of_ticket_holders = 2131689487;

        public static final int ride_walking_time = 2131689488;

    }

    public static final class string {

        private string() {}

        public static final int accessibility_booked_ride_options_content_description = 2131820578;

        public static final int accessibility_itinerary_ride_progress_announcement_arrived_at_dropoff = 2131820580;

        public static final int accessibility_itinerary_ride_progress_announcement_arrived_at_pickup = 2131820581;

        public static final int accessibility_itinerary_ride_progress_announcement_dropped_off = 2131820582;

        public static final int accessibility_itinerary_ride_progress_announcement_moving_to_dropoff = 2131820583;

        public static final int accessibility_itinerary_ride_progress_announcement_moving_to_pickup = 2131820584;

        public static final int accessibility_itinerary_walking_text_content_description = 2131820585;

        public static final int accessibility_passenger_options_add_button = 2131820586;

        public static final int accessibility_passenger_selection_dialog_not_selected_row = 2131820587;

        public static final int accessibility_passenger_selection_dialog_row_selected = 2131820588;

        public static final int accessibility_passenger_selection_dialog_selected_row = 2131820589;

        public static final int accessibility_ride_options_bottom_sheet_destination_location = 2131820591;

        public static final int accessibility_ride_options_bottom_sheet_origin_location = 2131820592;

        public static final int accessibility_ride_options_number_of_passengers_click_action = 2131820593;

        public static final int accessibility_ride_options_passenger_selection_next_type = 2131820594;

        public static final int accessibility_ride_options_passenger_selection_previous_type = 2131820595;

        public static final int accessibility_role_button = 2131820596;

        public static final int accessibility_role_link = 2131820597;

        public static final int accessibility_role_listitem = 2131820598;

        public static final int accessibility_time_picker_dialog_next_day = 2131820599;

        public static final int accessibility_time_picker_dialog_previous_day = 2131820600;

        public static final int account_accessibility_confirm_mail_click_action_callout = 2131820601;

        public static final int account_accessibility_email_click_action_callout = 2131820602;

        public static final int account_accessibility_email_content_description = 2131820603;

        public static final int account_accessibility_name_click_action_callout = 2131820604;

        public static final int account_accessibility_name_content_description = 2131820605;

        public static final int account_accessibility_phone_number_content_description = 2131820606;

        public static final int account_accessibility_phonennumber_click_action_callout = 2131820607;

        public static final int account_analytics = 2131820608;

        public static final int account_analytics_send_data = 2131820609;

        public static final int account_customer_id = 2131820610;

        public static final int account_data = 2131820611;

        public static final int account_deletion = 2131820612;

        public static final int account_deletion_confirm = 2131820613;

        public static final int account_email = 2131820615;

        public static final int account_logout = 2131820616;

        public static final int account_logout_confirm = 2131820617;

        public static final int account_newsletter = 2131820618;

        public static final int account_no_email_address_provided = 2131820619;

        public static final int account_please_confirm_email = 2131820620;

        public static final int account_receipts = 2131820621;

        public static final int add_credit_card_confirmation_failure = 2131820622;

        public static final int add_credit_card_details_hint = 2131820623;

        public static final int add_credit_card_title = 2131820624;

        public static final int add_logpay_billing_birthdate = 2131820625;

        public static final int add_logpay_billing_city = 2131820626;

        public static final int add_logpay_billing_country = 2131820627;

        public static final int add_logpay_billing_email = 2131820628;

        public static final int add_logpay_billing_firstname = 2131820629;

        public static final int add_logpay_billing_gender = 2131820630;

        public static final int add_logpay_billing_hint = 2131820631;

        public static final int add_logpay_billing_lastname = 2131820632;

        public static final int add_logpay_billing_phonenumber = 2131820633;

        public static final int add_logpay_billing_phonenumber_hint = 2131820634;

        public static final int add_logpay_billing_street = 2131820635;

        public static final int add_logpay_billing_street_hint = 2131820636;

        public static final int add_logpay_billing_title = 2131820637;

        public static final int add_logpay_billing_zipcode = 2131820638;

        public static final int add_sepa_account_holders_email_hint = 2131820640;

        public static final int add_sepa_account_holders_full_name_hint = 2131820641;

        public static final int add_sepa_confirmation_failure = 2131820642;

        public static final int add_sepa_details_hint = 2131820643;

        public static final int add_sepa_error_email = 2131820644;

        public static final int add_sepa_error_iban = 2131820645;

        public static final int add_sepa_error_name = 2131820646;

        public static final int add_sepa_iban_hint = 2131820647;

        public static final int add_sepa_mandate = 2131820648;

        public static final int add_sepa_title = 2131820649;

        public static final int booked_ride_book_again = 2131820735;

        public static final int booked_ride_book_in_one_week = 2131820736;

        public static final int booked_ride_book_return_ride = 2131820737;

        public static final int booked_ride_book_tomorrow = 2131820738;

        public static final int booked_ride_support = 2131820739;

        public static final int booked_rides_active = 2131820740;

        public static final int booked_rides_booking_confirmed = 2131820741;

        public static final int booked_rides_cancelled = 2131820742;

        public static final int booked_rides_failed_payments = 2131820743;

        public static final int booked_rides_finished = 2131820744;

        public static final int booked_rides_from = 2131820745;

        public static final int booked_rides_no_rides_yet = 2131820746;

        public static final int booked_rides_pickup = 2131820747;

        public static final int booked_rides_start_at = 2131820748;

        public static final int booked_rides_title = 2131820749;

        public static final int booked_rides_to = 2131820750;

        public static final int cancellation_apply_failed = 2131820763;

        public static final int cancellation_charged_cancelled_too_late = 2131820764;

        public static final int cancellation_charged_did_not_show_up = 2131820765;

        public static final int cancellation_dialog_title = 2131820766;

        public static final int cancellation_driver_cancelled = 2131820767;

        public static final int cancellation_driver_did_not_accept_in_time = 2131820768;

        public static final int cancellation_driver_rejected = 2131820769;

        public static final int cancellation_no_stations_found = 2131820770;

        public static final int cancellation_no_task_list_found = 2131820771;

        public static final int cancellation_no_vehicle_available = 2131820772;

        public static final int cancellation_passenger_did_not_accept_in_time = 2131820773;

        public static final int cancellation_pt_no_vehicle_available = 2131820774;

        public static final int cancellation_pt_open_app = 2131820775;

        public static final int cancellation_request_outdated = 2131820776;

        public static final int cancellation_transactional_save_failed = 2131820777;

        public static final int cancellation_unknown_reason = 2131820778;

        public static final int common_approx = 2131820793;

        public static final int common_back = 2131820794;

        public static final int common_browser_missing = 2131820795;

        public static final int common_browser_missing_title = 2131820796;

        public static final int common_cancel = 2131820797;

        public static final int common_check_airplane_mode = 2131820798;

        public static final int common_check_wifi_mode = 2131820799;

        public static final int common_close = 2131820800;

        public static final int common_confirm = 2131820801;

        public static final int common_continue = 2131820802;

        public static final int common_delete = 2131820803;

        public static final int common_details = 2131820804;

        public static final int common_dismiss = 2131820805;

        public static final int common_diverse = 2131820806;

        public static final int common_done = 2131820807;

        public static final int common_edit = 2131820808;

        public static final int common_email_client_missing = 2131820809;

        public static final int common_error = 2131820810;

        public static final int common_error_generic;

        public static final int common_error_generic_support = 2131820812;

        public static final int common_female = 2131820813;

        public static final int common_loading = 2131820829;

        public static final int common_male = 2131820830;

        public static final int common_next = 2131820831;

        public static final int common_no = 2131820832;

        public static final int common_no_connection = 2131820833;

        public static final int common_ok = 2131820834;

        public static final int common_options = 2131820836;

        public static final int common_passenger = 2131820837;

        public static final int common_passengers = 2131820838;

        public static final int common_redeem = 2131820839;

        public static final int common_retry = 2131820840;

        public static final int common_save = 2131820841;

        public static final int common_search = 2131820842;

        public static final int common_select = 2131820843;

        public static final int common_session_expired = 2131820844;

        public static final int common_settings = 2131820845;

        public static final int common_share = 2131820846;

        public static final int common_star_required = 2131820849;

        public static final int common_submit = 2131820850;

        public static final int common_ticket = 2131820851;

        public static final int common_unknown = 2131820852;

        public static final int common_update = 2131820853;

        public static final int common_version_short = 2131820854;

        public static final int common_yes = 2131820855;

        public static final int concessionary_fare_apply_now = 2131820857;

        public static final int concessionary_fare_caption = 2131820858;

        public static final int concessionary_fare_description = 2131820859;

        public static final int concessionary_fare_email_body = 2131820860;

        public static final int concessionary_fare_email_subject = 2131820861;

        public static final int concessionary_fare_title = 2131820862;

        public static final int credit_card_add_button_content_description = 2131820869;

        public static final int credit_card_list_delete_card = 2131820870;

        public static final int credit_card_list_deletion_dialog_body = 2131820871;

        public static final int credit_card_list_deletion_dialog_title = 2131820872;

        public static final int credit_card_list_deletion_error = 2131820873;

        public static final int credit_card_list_item_subtext = 2131820874;

        public static final int credit_card_list_loading_error = 2131820875;

        public static final int credit_card_list_no_cards_yet = 2131820876;

        public static final int credit_card_list_title = 2131820877;

        public static final int credits_accessibility_item_click_action_callout = 2131820878;

        public static final int credits_accessibility_selected_item_content_description = 2131820879;

        public static final int credits_confirmed_purchase = 2131820880;

        public static final int credits_none_available = 2131820881;

        public static final int credits_purchase_with_code = 2131820882;

        public static final int credits_purchase_with_money = 2131820883;

        public static final int credits_title = 2131820884;

        public static final int credits_you_pay_price = 2131820885;

        public static final int deeplink_authority = 2131820894;

        public static final int deeplink_scheme = 2131820895;

        public static final int default_notification_channel_id = 2131820897;

        public static final int dynamic_service_area_day = 2131820932;

        public static final int dynamic_service_area_night = 2131820933;

        public static final int edit_email_address_title = 2131820935;

        public static final int edit_name_title = 2131820936;

        public static final int edit_phonenumber = 2131820937;

        public static final int edit_phonenumber_title = 2131820938;

        public static final int failed_payment_add_payment_method = 2131820989;

        public static final int failed_payment_list_title = 2131820990;

        public static final int failed_payment_pay = 2131820991;

        public static final int failed_payment_pay_by = 2131820992;

        public static final int failed_payment_payment_succeeded = 2131820993;

        public static final int failed_payment_priming_description = 2131820994;

        public static final int failed_payment_priming_fallback_title = 2131820995;

        public static final int failed_payment_priming_resolve = 2131820996;

        public static final int failed_payment_priming_title = 2131820997;

        public static final int failed_payment_title = 2131820998;

        public static final int feedback_email_intent_title = 2131821014;

        public static final int location_permission_change_unavailable = 2131821084;

        public static final int location_permission_description = 2131821085;

        public static final int location_permission_grant = 2131821086;

        public static final int location_permission_later = 2131821087;

        public static final int location_permission_rationale = 2131821088;

        public static final int location_permission_title = 2131821089;

        public static final int marketing_primer_decline = 2131821115;

        public static final int marketing_primer_description = 2131821116;

        public static final int marketing_primer_grant = 2131821117;

        public static final int marketing_primer_title = 2131821118;

        public static final int message_no_messages = 2131821150;

        public static final int message_not_opted_in = 2131821151;

        public static final int message_opt_in = 2131821152;

        public static final int missing_email_description = 2131821153;

        public static final int missing_email_input_hint = 2131821154;

        public static final int missing_email_title = 2131821155;

        public static final int nav_accessibility_menu = 2131821191;

        public static final int nav_item_account = 2131821192;

        public static final int nav_item_booked_rides = 2131821193;

        public static final int nav_item_credits = 2131821194;

        public static final int nav_item_credits_subtitle_default = 2131821195;

        public static final int nav_item_credits_subtitle_with_balance = 2131821196;

        public static final int nav_item_email_support = 2131821197;

        public static final int nav_item_faq = 2131821198;

        public static final int nav_item_imprint = 2131821199;

        public static final int nav_item_legal = 2131821200;

        public static final int nav_item_messages = 2131821201;

        public static final int nav_item_passes = 2131821202;

        public static final int nav_item_passes_subtitle_default = 2131821203;

        public static final int nav_item_passes_subtitle_usages = 2131821204;

        public static final int nav_item_passes_subtitle_valid_until = 2131821205;

        public static final int nav_item_payment_data = 2131821206;

        public static final int nav_item_payment_data_subtitle = 2131821207;

        public static final int nav_item_payment_manage_logpay_account = 2131821208;

        public static final int nav_item_payment_manage_logpay_account_subtitle = 2131821209;

        public static final int nav_item_payment_sepa = 2131821210;

        public static final int nav_item_payment_sepa_subtitle = 2131821211;

        public static final int nav_item_payments = 2131821212;

        public static final int nav_item_paypal = 2131821213;

        public static final int nav_item_paypal_subtitle = 2131821214;

        public static final int nav_item_privacy_policy = 2131821215;

        public static final int nav_item_promos = 2131821216;

        public static final int nav_item_referrals = 2131821217;

        public static final int nav_item_sms_support = 2131821218;

        public static final int nav_item_support = 2131821219;

        public static final int nav_item_support_hotline = 2131821220;

        public static final int nav_item_support_website = 2131821221;

        public static final int nav_item_terms_of_service = 2131821222;

        public static final int new_terms_accept = 2131821225;

        public static final int new_terms_description = 2131821226;

        public static final int new_terms_imprint_link_text = 2131821227;

        public static final int new_terms_privacy_link_text = 2131821228;

        public static final int new_terms_title = 2131821229;

        public static final int new_terms_tos_link_text = 2131821230;

        public static final int onboarding_continue = 2131821240;

        public static final int onboarding_step1 = 2131821241;

        public static final int onboarding_step2 = 2131821242;

        public static final int onboarding_step3 = 2131821243;

        public static final int onboarding_title = 2131821244;

        public static final int passes_accessibility_item_click_action_callout = 2131821247;

        public static final int passes_accessibility_selected_item_content_description = 2131821248;

        public static final int passes_subtitle = 2131821249;

        public static final int passes_title = 2131821250;

        public static final int payment_buy_for_price = 2131821259;

        public static final int payment_buy_now = 2131821260;

        public static final int payment_select_method = 2131821266;

        public static final int payment_title = 2131821267;

        public static final int payment_type_bahncard = 2131821268;

        public static final int payment_type_card = 2131821269;

        public static final int payment_type_cash = 2131821270;

        public static final int payment_type_service_credits = 2131821271;

        public static final int paypal_list_add = 2131821273;

        public static final int paypal_list_deletion_dialog_body = 2131821274;

        public static final int paypal_list_deletion_dialog_title = 2131821275;

        public static final int paypal_list_item_delete = 2131821276;

        public static final int paypal_list_item_delete_failed = 2131821277;

        public static final int paypal_list_item_title = 2131821278;

        public static final int paypal_list_loading_error = 2131821279;

        public static final int paypal_list_no_accounts_yet = 2131821280;

        public static final int paypal_list_title = 2131821281;

        public static final int paypal_registering_account = 2131821282;

        public static final int paypal_setup_cancelled = 2131821283;

        public static final int paypal_setup_error = 2131821284;

        public static final int paypal_setup_loading = 2131821285;

        public static final int phone_number_description = 2131821286;

        public static final int phone_number_error_invalid_number = 2131821287;

        public static final int phone_number_input_hint = 2131821288;

        public static final int phone_number_select_country_title = 2131821289;

        public static final int phone_number_taken = 2131821290;

        public static final int phone_number_title = 2131821291;

        public static final int phone_number_us_data_transfer_message = 2131821292;

        public static final int phone_number_us_data_transfer_privacy_policy = 2131821293;

        public static final int phone_number_us_data_transfer_title = 2131821294;

        public static final int pickup_location = 2131821295;

        public static final int privacy_analytics_data = 2131821307;

        public static final int privacy_analytics_data_description = 2131821308;

        public static final int privacy_change_settings_hint = 2131821309;

        public static final int privacy_data_protection = 2131821310;

        public static final int privacy_data_transmission = 2131821311;

        public static final int privacy_discounts_promotions = 2131821312;

        public static final int privacy_discounts_promotions_description = 2131821313;

        public static final int privacy_discounts_promotions_notification_disabled = 2131821314;

        public static final int privacy_discounts_promotions_notification_phone_settings = 2131821315;

        public static final int privacy_email_required_for_newsletter = 2131821316;

        public static final int privacy_email_required_for_receipts = 2131821317;

        public static final int privacy_enable_notifications = 2131821318;

        public static final int privacy_goto_account = 2131821319;

        public static final int privacy_goto_settings = 2131821320;

        public static final int privacy_newsletter = 2131821321;

        public static final int privacy_newsletter_description = 2131821322;

        public static final int privacy_payment_receipts = 2131821323;

        public static final int privacy_payment_receipts_description = 2131821324;

        public static final int privacy_policy = 2131821325;

        public static final int privacy_policy_note = 2131821326;

        public static final int privacy_policy_settings = 2131821327;

        public static final int privacy_push_notifications = 2131821328;

        public static final int privacy_settings = 2131821329;

        public static final int privacy_subscriptions = 2131821330;

        public static final int product_picker_contentdescription = 2131821331;

        public static final int product_picker_dialog_button = 2131821332;

        public static final int product_picker_dialog_reset_information = 2131821333;

        public static final int product_picker_dialog_title = 2131821334;

        public static final int product_picker_primer_select = 2131821335;

        public static final int product_picker_primer_title = 2131821336;

        public static final int product_picker_product_changed = 2131821337;

        public static final int profile_email = 2131821339;

        public static final int profile_email_required = 2131821340;

        public static final int profile_error_firstname = 2131821341;

        public static final int profile_error_lastname = 2131821342;

        public static final int profile_firstname = 2131821343;

        public static final int profile_lastname = 2131821344;

        public static final int profile_registration_accept = 2131821345;

        public static final int profile_registration_age_confirmation = 2131821346;

        public static final int profile_registration_age_confirmation_error = 2131821347;

        public static final int profile_registration_email_error = 2131821348;

        public static final int profile_registration_imprint_link_text = 2131821349;

        public static final int profile_registration_privacy_link_text = 2131821351;

        public static final int profile_registration_receipt = 2131821352;

        public static final int profile_registration_signing_up = 2131821353;

        public static final int profile_registration_tos_error = 2131821354;

        public static final int profile_registration_tos_link_text = 2131821355;

        public static final int profile_title = 2131821356;

        public static final int promo_placeholder = 2131821362;

        public static final int promo_redeem = 2131821363;

        public static final int promo_redeeming = 2131821364;

        public static final int rating_accessibility_title = 2131821365;

        public static final int rating_comment = 2131821366;

        public static final int rating_comment_hint = 2131821367;

        public static final int rating_driver_question = 2131821368;

        public static final int rating_fare = 2131821369;

        public static final int rating_punctuality_question = 2131821370;

        public static final int rating_rate = 2131821371;

        public static final int rating_ride_question = 2131821372;

        public static final int rating_service_question = 2131821373;

        public static final int rating_vehicle_question = 2131821374;

        public static final int rating_waiting_time_question = 2131821375;

        public static final int receipt_type_personal_discount = 2131821376;

        public static final int receipt_type_ride = 2131821377;

        public static final int receipt_type_ride_payment_recovery = 2131821378;

        public static final int receipt_type_ride_refund = 2131821379;

        public static final int receipt_type_service_credit = 2131821380;

        public static final int receipt_type_tip = 2131821381;

        public static final int receipt_type_unknown = 2131821382;

        public static final int referrals_failed_to_load = 2131821383;

        public static final int referrals_redeem_code_correct = 2131821384;

        public static final int referrals_redeem_code_hint = 2131821385;

        public static final int referrals_redeem_code_invalid = 2131821386;

        public static final int referrals_redeem_description = 2131821387;

        public static final int referrals_redeem_title = 2131821388;

        public static final int referrals_referral_code_title = 2131821389;

        public static final int referrals_referral_message;

        public static final int referrals_share_app_action = 2131821391;

        public static final int referrals_share_app_description;

        public static final int referrals_share_app_message;

        public static final int referrals_share_code_action = 2131821394;

        public static final int referrals_title = 2131821395;

        public static final int request_call_dialog_body = 2131821398;

        public static final int request_call_dialog_ok = 2131821399;

        public static final int request_call_dialog_title = 2131821400;

        public static final int request_call_error_dialog_body = 2131821401;

        public static final int request_call_error_dialog_title = 2131821402;

        public static final int request_call_succeeded = 2131821403;

        public static final int ride_accessibility_change_address = 2131821404;

        public static final int ride_accessibility_my_location = 2131821405;

        public static final int ride_accessibility_switch_locations = 2131821406;

        public static final int ride_address_outside_of_service_area = 2131821407;

        public static final int ride_address_outside_of_service_area_bubble_text = 2131821408;

        public static final int ride_address_verifying_location = 2131821409;

        public static final int ride_address_verifying_location_error = 2131821410;

        public static final int ride_book = 2131821411;

        public static final int ride_booking_code = 2131821412;

        public static final int ride_cancel_ongoing_conditions_changed = 2131821413;

        public static final int ride_cancel_ongoing_conditions_failed = 2131821414;

        public static final int ride_cancel_ongoing_confirm = 2131821415;

        public static final int ride_cancel_ongoing_description = 2131821416;

        public static final int ride_cancel_ongoing_description_fee = 2131821417;

        public static final int ride_cancel_ongoing_reason_hint = 2131821418;

        public static final int ride_cancel_ongoing_ride = 2131821419;

        public static final int ride_cancel_ongoing_ride_canceling = 2131821420;

        public static final int ride_cancel_ongoing_ride_fee = 2131821421;

        public static final int ride_creation_destination_title = 2131821422;

        public static final int ride_creation_error_ad_hoc_not_possible = 2131821423;

        public static final int ride_creation_error_invalid_destination = 2131821424;

        public static final int ride_creation_error_invalid_origin = 2131821425;

        public static final int ride_creation_error_invalid_time = 2131821426;

        public static final int ride_creation_error_no_fixed_station = 2131821427;

        public static final int ride_creation_error_prebooking_not_possible = 2131821428;

        public static final int ride_creation_error_time_in_past = 2131821429;

        public static final int ride_creation_error_too_early = 2131821430;

        public static final int ride_creation_error_too_late = 2131821431;

        public static final int ride_creation_fixed_stations_title = 2131821432;

        public static final int ride_creation_location_address_loading = 2131821433;

        public static final int ride_creation_origin_title = 2131821434;

        public static final int ride_creation_time_selection_choose = 2131821435;

        public static final int ride_creation_time_selection_title = 2131821436;

        public static final int ride_destination = 2131821437;

        public static final int ride_details_title = 2131821438;

        public static final int ride_details_your_tip = 2131821439;

        public static final int ride_different_service_areas = 2131821440;

        public static final int ride_dropoff = 2131821441;

        public static final int ride_dropoff_station = 2131821442;

        public static final int ride_droppedoff = 2131821443;

        public static final int ride_fare_by_payment_method = 2131821444;

        public static final int ride_fare_no_payment_method = 2131821445;

        public static final int ride_finding_suitable_vehicle = 2131821446;

        public static final int ride_finished = 2131821447;

        public static final int ride_offer_expired = 2131821448;

        public static final int ride_operator = 2131821449;

        public static final int ride_options_add_passenger = 2131821450;

        public static final int ride_options_adult = 2131821451;

        public static final int ride_options_adult_desc = 2131821452;

        public static final int ride_options_arrive_by = 2131821453;

        public static final int ride_options_bahncard = 2131821454;

        public static final int ride_options_bluebadge = 2131821455;

        public static final int ride_options_children = 2131821456;

        public static final int ride_options_children_desc = 2131821457;

        public static final int ride_options_depart_at = 2131821458;

        public static final int ride_options_edit_passenger = 2131821459;

        public static final int ride_options_extra_space = 2131821460;

        public static final int ride_options_infant = 2131821461;

        public static final int ride_options_infant_desc = 2131821462;

        public static final int ride_options_no_passengers = 2131821463;

        public static final int ride_options_passenger_selection_dialog_firstname_hint = 2131821464;

        public static final int ride_options_passenger_selection_dialog_lastname_hint = 2131821465;

        public static final int ride_options_payments_cash = 2131821466;

        public static final int ride_options_payments_credit_card = 2131821467;

        public static final int ride_options_payments_dialog_message = 2131821468;

        public static final int ride_options_payments_dialog_title = 2131821469;

        public static final int ride_options_payments_no_credit_card = 2131821470;

        public static final int ride_options_public_transport_ticket = 2131821471;

        public static final int ride_options_remove_passenger = 2131821472;

        public static final int ride_options_ticket_holders_description = 2131821473;

        public static final int ride_options_ticket_reminder_content = 2131821474;

        public static final int ride_options_ticket_reminder_no = 2131821475;

        public static final int ride_options_ticket_reminder_title = 2131821476;

        public static final int ride_options_ticket_reminder_yes = 2131821477;

        public static final int ride_options_time_title = 2131821478;

        public static final int ride_options_title = 2131821479;

        public static final int ride_options_title_accessibility_announcement = 2131821480;

        public static final int ride_options_too_many_passengers = 2131821481;

        public static final int ride_options_too_many_ticket_holders = 2131821482;

        public static final int ride_options_walker = 2131821483;

        public static final int ride_options_wheel_chair = 2131821484;

        public static final int ride_pickup = 2131821485;

        public static final int ride_pickup_station = 2131821486;

        public static final int ride_search_hint = 2131821487;

        public static final int ride_select_address = 2131821488;

        public static final int ride_shuttle_arrived = 2131821490;

        public static final int ride_shuttle_name = 2131821491;

        public static final int ride_start = 2131821492;

        public static final int ride_wait_for_booking_to_be_confirmed = 2131821493;

        public static final int ride_where_to = 2131821494;

        public static final int ride_you_arrived = 2131821495;

        public static final int root_warning_message = 2131821496;

        public static final int root_warning_title = 2131821497;

        public static final int sepa_list_deletion_dialog_body = 2131821502;

        public static final int sepa_list_deletion_dialog_title = 2131821503;

        public static final int sepa_list_loading_error = 2131821504;

        public static final int sepa_list_no_accounts_yet = 2131821505;

        public static final int sepa_list_request_mandate = 2131821506;

        public static final int sepa_list_request_mandate_email_body = 2131821507;

        public static final int sepa_list_request_mandate_email_subject = 2131821508;

        public static final int sepa_list_title = 2131821509;

        public static final int sms_accessibility_failed_message_action = 2131821514;

        public static final int sms_accessibility_verification_code = 2131821515;

        public static final int sms_code_description = 2131821516;

        public static final int sms_code_not_received = 2131821517;

        public static final int sms_code_title = 2131821518;

        public static final int sms_code_verifying = 2131821519;

        public static final int sms_contact_support = 2131821520;

        public static final int sms_contact_support_email_body = 2131821521;

        public static final int sms_contact_support_email_subject = 2131821522;

        public static final int sms_edit_phonenumber = 2131821523;

        public static final int staging = 2131821543;

        public static final int station_accessibility_connection_item_content_description_current_departure = 2131821544;

        public static final int station_accessibility_connection_item_content_description_name_direction_scheduled_departure = 2131821545;

        public static final int station_accessibility_connection_item_content_description_platform = 2131821546;

        public static final int station_connections = 2131821547;

        public static final int station_from = 2131821548;

        public static final int station_info = 2131821549;

        public static final int station_platform = 2131821550;

        public static final int station_schedules_no_result = 2131821551;

        public static final int ticketing_title = 2131821631;

        public static final int time_in_future_warning = 2131821633;

        public static final int time_in_one_hour = 2131821634;

        public static final int time_in_past_warning = 2131821635;

        public static final int time_in_thirty_minutes = 2131821636;

        public static final int time_later = 2131821637;

        public static final int time_now = 2131821638;

        public static final int time_offset_warning_message = 2131821639;

        public static final int time_offset_warning_positive_button = 2131821640;

        public static final int time_offset_warning_title = 2131821641;

        public static final int time_too_early_warning = 2131821642;

        public static final int tipping_dialog_custom_amount_helpertext = 2131821643;

        public static final int tipping_dialog_custom_amount_hint = 2131821644;

        public static final int tipping_dialog_custom_amount_hint_focused = 2131821645;

        public static final int tipping_dialog_header = 2131821646;

        public static final int tipping_dialog_payment_by = 2131821647;

        public static final int tipping_dialog_success_snackbar_text = 2131821648;

        public static final int tipping_dialog_tip_button = 2131821649;

        public static final int tracking_primer_deny = 2131821655;

        public static final int tracking_primer_description = 2131821656;

        public static final int tracking_primer_grant = 2131821657;

        public static final int tracking_primer_privacy_policy = 2131821658;

        public static final int tracking_primer_title = 2131821659;

        public static final int trip_search_accessibility_add_fav_content_description = 2131821660;

        public static final int trip_search_accessibility_clear_text = 2131821661;

        public static final int trip_search_accessibility_remove_fav_content_description = 2131821662;

        public static final int trip_search_accessibility_removed_fav_announcement = 2131821663;

        public static final int trip_search_add_favourite = 2131821664;

        public static final int trip_search_add_favourite_hint = 2131821665;

        public static final int trip_search_choose_on_map = 2131821666;

        public static final int trip_search_destination_title = 2131821667;

        public static final int trip_search_origin_title = 2131821668;

        public static final int update_required_description = 2131821744;

        public static final int update_required_open_play_store = 2131821745;

        public static final int update_required_title = 2131821746;

        public static final int vehicle_accessibility_driver_name = 2131821757;

        public static final int vehicle_accessibility_fuel_type = 2131821758;

        public static final int vehicle_accessibility_license_plate = 2131821759;

        public static final int vehicle_accessibility_request_call = 2131821760;

        public static final int vehicle_accessibility_shuttle_model = 2131821761;

        public static final int vehicle_accessibility_shuttle_name = 2131821762;

        public static final int vehicle_details_driver_name = 2131821763;

        // Assigned here rather than inline, so these ids are not compile-time constants
        static {
            common_error_generic = 2131820811;
            referrals_referral_message = 2131821390;
            referrals_share_app_description = 2131821392;
            referrals_share_app_message = 2131821393;
        }

    }
}
