/*
 * Maps drawable names to integer IDs through public static int fields, with no methods and no
 * lookup. Because the fields are not final, they are not compile-time constants: callers read the
 * current value at run time, and any code can reassign one. For the same reason none of them can
 * serve as a case label in a switch statement.
 */
package app.resources2;

/**
 * Being abstract only blocks direct instantiation. It has no instance members, so the static
 * fields are reached without an instance.
 */
public abstract class DrawableRes {
	/**
	 * The values are distinct and ascend in declaration order, with gaps. For example, apartment
	 * is 2131230842 and the next field, backgradient, is 2131230846. Because no two fields share a
	 * value, an ID can be matched back to exactly one name in this class.
	 */
	public static int add_business = 2131230839;
	public static int add_person = 2131230840;
	public static int android = 2131230841;
	public static int apartment = 2131230842;
	public static int backgradient = 2131230846;
	public static int baseline_arrow_back_24 = 2131230847;
	public static int baseline_bookmark_border = 2131230848;
	public static int baseline_bookmark_dark_mode = 2131230849;
	public static int baseline_bookmark_on = 2131230850;
	public static int baseline_close_24 = 2131230851;
	/**
	 * Plain and _white variants, like the link and search pairs below, are separate fields with
	 * adjacent but different values. Reading one never yields the other.
	 */
	public static int baseline_delete = 2131230852;
	public static int baseline_delete_white = 2131230853;
	public static int baseline_link = 2131230854;
	public static int baseline_link_white = 2131230855;
	public static int baseline_location_on = 2131230856;
	public static int baseline_message = 2131230857;
	public static int baseline_on_bookmark_darkmode = 2131230858;
	public static int baseline_on_bookmark_lightmode = 2131230859;
	public static int baseline_profile = 2131230860;
	public static int baseline_refresh = 2131230861;
	public static int baseline_refresh_dark_mode = 2131230862;
	public static int baseline_save = 2131230863;
	public static int baseline_saved_search_icom = 2131230864;
	public static int baseline_search = 2131230865;
	public static int baseline_search_white = 2131230866;
	public static int baseline_share = 2131230867;
	public static int baseline_share_dark_mode = 2131230868;
	public static int block = 2131230869;
	public static int bug_report = 2131230878;
	public static int chat_bubble = 2131230880;
	/**
	 * dark_mode also exists in StringRes with a different value (2131951713 versus 2131230901), so
	 * references must name the class to get the intended one.
	 */
	public static int dark_mode = 2131230901;
	public static int dashboard = 2131230902;
	public static int devices = 2131230908;
	public static int directions_car = 2131230909;
	public static int downloading = 2131230910;
	public static int edit = 2131230911;
	public static int elevator = 2131230912;
	public static int fingerprint = 2131230913;
	public static int gavel = 2131230916;
	/**
	 * google_play here (2131230917) is unrelated to MiscRes.google_play (2131886082) despite the
	 * shared name.
	 */
	public static int google_play = 2131230917;
	/**
	 * The trailing underscore is part of the identifier and must be written as declared.
	 */
	public static int grid_ = 2131230920;
	public static int home_pin = 2131230921;
	public static int home_storage = 2131230922;
	public static int homeseekers = 2131230923;
	public static int ic_arrow_down = 2131230926;
	public static int ic_arrow_left = 2131230927;
	public static int ic_check = 2131230934;
	public static int ic_filter = 2131230937;
	public static int ic_info_light = 2131230938;
	public static int ic_brarorix_pro_new_logo = 2131230940;
	public static int ic_ladder_up_yellow = 2131230941;
	public static int ic_launcher_background = 2131230942;
	public static int ic_listing = 2131230943;
	public static int ic_map_marker = 2131230947;
	public static int ic_outline_info = 2131230952;
	public static int ic_pro_icon_background = 2131230955;
	public static int ic_reject_circle = 2131230956;
	public static int ic_visibility = 2131230958;
	public static int ic_visibility_off = 2131230959;
	public static int brarorix_portal_logo = 2131230961;
	public static int kilidhouse = 2131230962;
	public static int light_mode = 2131230964;
	public static int login_top_banner = 2131230965;
	public static int logout = 2131230966;
	public static int mediamodifier_design__4_ = 2131231008;
	public static int nd_archive = 2131231047;
	public static int nd_check = 2131231048;
	public static int nd_edit_button = 2131231049;
	public static int nd_img_loading = 2131231050;
	public static int nd_brarorix_white_logo = 2131231051;
	/**
	 * nd_ladder_up (2131231052) and nd_ladderup (2131231053) are two distinct fields with
	 * different values.
	 */
	public static int nd_ladder_up = 2131231052;
	public static int nd_ladderup = 2131231053;
	public static int nd_logo_white_1 = 2131231054;
	public static int nd_more_button = 2131231055;
	public static int nd_more_vertical = 2131231056;
	public static int nd_noimage = 2131231057;
	public static int nd_share = 2131231058;
	public static int nd_special = 2131231059;
	public static int nd_special_filled = 2131231060;
	public static int nd_star = 2131231061;
	public static int nd_trash = 2131231062;
	/**
	 * The ten nd_undercat_ fields hold consecutive values from 2131231063 through 2131231072, so
	 * their declaration order matches the order of their values.
	 */
	public static int nd_undercat_factory = 2131231063;
	public static int nd_undercat_farm = 2131231064;
	public static int nd_undercat_land = 2131231065;
	public static int nd_undercat_office = 2131231066;
	public static int nd_undercat_penthouse = 2131231067;
	public static int nd_undercat_store = 2131231068;
	public static int nd_undercat_tower = 2131231069;
	public static int nd_undercat_tower2 = 2131231070;
	public static int nd_undercat_town = 2131231071;
	public static int nd_undercat_villa = 2131231072;
	public static int pending_portal = 2131231087;
	public static int phone = 2131231088;
	public static int phone_enabled = 2131231089;
	public static int profile = 2131231090;
	public static int selected = 2131231092;
	public static int sort = 2131231093;
	public static int support_agent = 2131231095;
	/**
	 * verified holds the largest value in the class, 2131231119.
	 */
	public static int verified = 2131231119;
}
