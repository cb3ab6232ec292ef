package dk.ixvevio.megapuzzleadult;

public final class R {
	public static final class drawable {
		public static final int icon = 0x7f020000;
	}
	@SuppressWarnings("all")
	public static final class attr {
	}
	public static final class string {
		public static final int add_credit_card = 0x7f030037;
		public static final int add_new_card = 0x7f03003d;
		public static final int add_new_payment_method = 0x7f030000;
		public static final int add_paypal = 0x7f030038;
		public static final int blocked_pattern_text = 0x7f03001c;
		public static final int card_number = 0x7f030001;
		public static final int card_owner = 0x7f030004;
		public static final int close = 0x7f03002d;
		public static final int cvv = 0x7f030003;
		public static final int cvv_help = 0x7f030013;
		public static final int cvv_help_title = 0x7f030020;
		public static final int draw_pattern = 0x7f030043;
		public static final int enhance_security_btn = 0x7f030040;
		public static final int enhance_security_text = 0x7f03003f;
		public static final int error = 0x7f03002e;
		public static final int error_default_message = 0x7f030023;
		public static final int expiration = 0x7f030002;
		public static final int expiration_invalid = 0x7f030046;
		public static final int external_sto_unavailable = 0x7f030026;
		public static final int finish = 0x7f030041;
		public static final int forgot_pattern_button = 0x7f030042;
		public static final int forgot_pattern_dialog_text = 0x7f03001e;
		public static final int forgot_pattern_dialog_title = 0x7f030021;
		public static final int fs_not_accepted = 0x7f030030;
		public static final int incorrect_pattern_text = 0x7f03001b;
		public static final int incorrect_pattern_title = 0x7f03001a;
		public static final int invalid_credit_card = 0x7f03002a;
		public static final int invalid_or_not_accepted_card = 0x7f03002b;
		public static final int missing_paypal = 0x7f03004e;
		public static final int missing_permission = 0x7f03004c;
		public static final int missing_premission_instructions = 0x7f03004d;
		public static final int next_button = 0x7f03000c;
		public static final int not_accepted = 0x7f03002c;
		public static final int other_payment_method = 0x7f030035;
		public static final int owner_id = 0x7f030006;
		public static final int pattern_blocked_text = 0x7f030044;
		public static final int pattern_check_help_text = 0x7f03001f;
		public static final int pattern_check_help_title = 0x7f030022;
		public static final int pattern_create_help_text = 0x7f03004b;
		public static final int pattern_create_help_title = 0x7f03004a;
		public static final int pattern_short = 0x7f030045;
		public static final int pay = 0x7f03003c;
		public static final int pay_now = 0x7f030015;
		public static final int pay_prefix = 0x7f03003a;
		public static final int pay_suffix = 0x7f03003b;
		public static final int pay_with = 0x7f030048;
		public static final int pay_with_paypal = 0x7f030029;
		public static final int paypal_init_error = 0x7f030027;
		public static final int paypal_loading = 0x7f030028;
		public static final int please_enter_card_details = 0x7f03001d;
		public static final int powered_by = 0x7f030014;
		public static final int processing = 0x7f030034;
		public static final int redraw_pattern_text = 0x7f030017;
		public static final int redraw_pattern_title = 0x7f030016;
		public static final int remember_me = 0x7f030049;
		public static final int returned_user_introtext = 0x7f03000a;
		public static final int returned_user_title = 0x7f030009;
		public static final int saved_pattern_text = 0x7f030019;
		public static final int saved_pattern_title = 0x7f030018;
		public static final int secure_payment = 0x7f030047;
		public static final int security_pattern_check_instructions = 0x7f03000f;
		public static final int security_pattern_create_instructions = 0x7f03000e;
		public static final int security_pattern_create_title = 0x7f03000d;
		public static final int select_a_card = 0x7f030008;
		public static final int select_payment_method = 0x7f030007;
		public static final int select_payment_method_title = 0x7f030039;
		public static final int select_payment_type = 0x7f030036;
		public static final int server_api_error = 0x7f030032;
		public static final int server_general_error = 0x7f030031;
		public static final int server_network_error = 0x7f030033;
		public static final int show_payment_methods = 0x7f03000b;
		public static final int sweet = 0x7f03002f;
		public static final int terms_conditions_link = 0x7f030025;
		public static final int terms_conditions_text = 0x7f030024;
		public static final int thank_you = 0x7f03003e;
		public static final int thank_you_exit_button = 0x7f030012;
		public static final int thank_you_text = 0x7f030011;
		public static final int thank_you_title = 0x7f030010;
		public static final int zip_code = 0x7f030005;
	}
}
