package com.mpaas.control;

public final class R {

	private R() {
	};

	public static final class string {
		public static final int license_tip_illegal = 2131821980;
		public static final int license_tip_illegal_overdue = 2131821981;
		public static final int license_tip_illegal_properties =2131821982;
		public static final int license_tip_illegal_success = 2131821983;
		public static final int license_tip_illegal_trial = 2131821984;
		public static final int license_tip_illegal_version = 2131821985;

		private string() {
		}
	}
}
