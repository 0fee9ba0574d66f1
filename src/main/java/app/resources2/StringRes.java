/*
 * Maps string names to integer IDs through public static int fields only. The class stores no
 * text, so every field yields an int that other code has to resolve. The values are distinct and
 * ascend in declaration order. None of the fields is final, so each is read at run time, may be
 * overwritten by any code, and cannot be used as a switch case label.
 */
package app.resources2;

/**
 * Declared abstract so it cannot be instantiated. It has no instance members, so an instance would
 * serve no purpose.
 */
public abstract class StringRes {

    /**
     * The leading underscore is needed because return is a reserved Java keyword and cannot be
     * used as an identifier.
     */
    public static int _return = 2131951616;

    public static int account_activation = 2131951644;

    public static int active_sessions = 2131951646;

    public static int ad_code = 2131951647;

    public static int address = 2131951648;

    public static int advertisement_status = 2131951649;

    public static int advertisement_type = 2131951650;

    public static int advertisement_with_photo = 2131951651;

    public static int advertisements = 2131951652;

    public static int age_year = 2131951653;

    public static int agency_email_is_not_valid = 2131951654;

    public static int agency_report = 2131951655;

    public static int agents = 2131951656;

    public static int agreed_price = 2131951657;

    public static int app_name = 2131951659;

    public static int archive_file = 2131951661;

    public static int assigned_leads_report = 2131951662;

    public static int back = 2131951663;

    public static int bed_room = 2131951664;

    public static int bed_room_num = 2131951665;

    public static int bookmarked = 2131951668;

    public static int cancel = 2131951682;

    public static int cash = 2131951683;

    public static int code_length_is_not_correct = 2131951690;

    /**
     * Like the other configuration-style names further down (default_web_client_id,
     * gcm_defaultSenderId, google_api_key and the rest), this field holds only an integer ID. The
     * value it names is not stored in this class.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951691;

    public static int conditions = 2131951710;

    public static int confirmation = 2131951712;

    /**
     * Same name as DrawableRes.dark_mode but a different value (2131951713 versus 2131230901), so
     * qualify it with the class name.
     */
    public static int dark_mode = 2131951713;

    public static int date_from = 2131951714;

    public static int date_until = 2131951715;

    public static int dear_user = 2131951716;

    public static int default_web_client_id = 2131951720;

    public static int description = 2131951721;

    public static int description_is_not_valid = 2131951722;

    public static int do_you_want_know_about_this_filter = 2131951723;

    public static int edit_profile = 2131951725;

    public static int email = 2131951726;

    public static int english_name_is_not_valid = 2131951727;

    public static int enter_captcha = 2131951728;

    public static int enter_phone_numbeer = 2131951729;

    public static int error_captcha = 2131951732;

    public static int exchange = 2131951739;

    public static int exit_dialog = 2131951740;

    public static int farsi_name_is_not_valid = 2131951746;

    public static int features_type = 2131951748;

    public static int filter_reset = 2131951749;

    public static int finding_through_consultant = 2131951750;

    public static int floor = 2131951761;

    public static int floor_area_is_not_valid = 2131951762;

    public static int gcm_defaultSenderId = 2131951763;

    public static int google_api_key = 2131951767;

    public static int google_app_id = 2131951768;

    public static int google_crash_reporting_api_key = 2131951769;

    public static int google_storage_bucket = 2131951770;

    public static int handing_over_to_brarorix_consultant = 2131951771;

    public static int has_picture = 2131951772;

    public static int home = 2131951774;

    public static int home_age_is_not_valid = 2131951775;

    public static int home_code = 2131951776;

    public static int home_type = 2131951777;

    public static int image_description_short = 2131951779;

    public static int internal_number_is_not_valid = 2131951783;

    public static int just_use_numbers = 2131951785;

    public static int brarorix_platform = 2131951786;

    public static int ladder_up = 2131951787;

    public static int ladder_up_file = 2131951788;

    /**
     * Each file action has its own _confirmation ID with the adjacent value. ladder_up_file is
     * 2131951788 and ladder_up_file_confirmation is 2131951789. Likewise, remove_file is
     * 2131951966 and remove_file_confirmation is 2131951967.
     */
    public static int ladder_up_file_confirmation = 2131951789;

    public static int last_name = 2131951790;

    public static int last_name_is_not_valid = 2131951791;

    public static int leave_my_search_to_consultants = 2131951792;

    /**
     * length_is_less_than_min and length_is_more_than_max are a pair with adjacent values,
     * 2131951793 and 2131951794. Only the IDs of these entries live here, not any minimum or
     * maximum bound.
     */
    public static int length_is_less_than_min = 2131951793;

    public static int length_is_more_than_max = 2131951794;

    public static int location_on_map = 2131951795;

    public static int login = 2131951796;

    public static int login_with_otp = 2131951797;

    public static int login_with_password = 2131951798;

    public static int make_occasion_file = 2131951815;

    public static int maximum = 2131951845;

    public static int minimum = 2131951846;

    /**
     * mobile_number and mobile_number_is_not_valid are separate from the phone_number fields
     * further down and hold their own values.
     */
    public static int mobile_number = 2131951847;

    public static int mobile_number_is_not_valid = 2131951848;

    public static int mortgage = 2131951849;

    public static int mortgage_and_rent_report = 2131951850;

    public static int my_advertisements = 2131951913;

    public static int name = 2131951914;

    public static int nearby = 2131951916;

    public static int new_build = 2131951917;

    public static int not_specified = 2131951919;

    public static int notify_by_email = 2131951920;

    public static int notify_by_sms = 2131951921;

    public static int occasion = 2131951922;

    public static int occasion_advertisement = 2131951923;

    public static int operation_confirmation = 2131951926;

    public static int other = 2131951927;

    public static int parking_number_is_not_valid = 2131951928;

    public static int password = 2131951929;

    /**
     * The password fields hold 2131951930, 2131951931 and 2131951933 through 2131951936. Each rule
     * name maps to its own ID, so one rule's entry can be picked without the others.
     */
    public static int password_and_repeat_are_not_equal = 2131951930;

    public static int password_length_must_be_at_least_four = 2131951931;

    public static int password_validations_at_least_1_digit_char = 2131951933;

    public static int password_validations_at_least_1_lower_char = 2131951934;

    public static int password_validations_at_least_1_upper_char = 2131951935;

    public static int password_validations_at_least_8_chars = 2131951936;

    public static int personal_advertisement = 2131951942;

    public static int phone_number = 2131951943;

    /**
     * The five phone_number_ checks (cannot_be_empty, is_not_valid, length_invalid, must_start_09,
     * only_digits) are separate IDs from 2131951944 through 2131951948, one per condition.
     */
    public static int phone_number_cannot_be_empty = 2131951944;

    public static int phone_number_is_not_valid = 2131951945;

    public static int phone_number_length_invalid = 2131951946;

    public static int phone_number_must_start_09 = 2131951947;

    public static int phone_number_only_digits = 2131951948;

    public static int please_insert_code = 2131951949;

    public static int plp_choose_layout = 2131951950;

    public static int possibilities = 2131951951;

    public static int price = 2131951952;

    public static int price_is_not_valid = 2131951953;

    public static int project_id = 2131951954;

    public static int property_applicants = 2131951955;

    /**
     * The range_ fields run from 2131951956 to 2131951963. range_parking is 2131951961, two above
     * range_deposit, while the others step by one.
     */
    public static int range_age = 2131951956;

    public static int range_area = 2131951957;

    public static int range_bed = 2131951958;

    public static int range_deposit = 2131951959;

    public static int range_parking = 2131951961;

    public static int range_price = 2131951962;

    public static int range_rent = 2131951963;

    public static int register_in_brarorix = 2131951965;

    public static int remove_file = 2131951966;

    public static int remove_file_confirmation = 2131951967;

    public static int rent = 2131951968;

    public static int resend_code = 2131951969;

    public static int role = 2131951970;

    public static int sale_and_presale_report = 2131951971;

    /**
     * saved_search (2131951972) and saved_searchs (2131951973) are distinct fields with adjacent
     * values.
     */
    public static int saved_search = 2131951972;

    public static int saved_searchs = 2131951973;

    public static int search = 2131951975;

    public static int search_for_it = 2131951976;

    public static int selected_areas = 2131951982;

    public static int selected_city = 2131951983;

    public static int send_verification_code_to_number = 2131951984;

    public static int settings = 2131951985;

    public static int share = 2131951986;

    public static int sms_code = 2131951989;

    public static int sorting_and_filters = 2131951990;

    public static int square_meters = 2131951991;

    public static int square_meters_price2 = 2131951992;

    public static int status = 2131951993;

    public static int subject = 2131951995;

    public static int submit = 2131951996;

    public static int submitted_by = 2131951997;

    public static int there_is_not_advertisement = 2131952004;

    public static int title_activity_login = 2131952005;

    public static int title_is_not_valid = 2131952009;

    public static int total_price = 2131952012;

    public static int ui_settings = 2131952021;

    public static int unarchive_file = 2131952022;

    public static int user_type = 2131952030;

    public static int value_is_not_valid = 2131952031;

    public static int version = 2131952032;

    /**
     * view_and_click_report holds the largest value in the class, 2131952033.
     */
    public static int view_and_click_report = 2131952033;
}
