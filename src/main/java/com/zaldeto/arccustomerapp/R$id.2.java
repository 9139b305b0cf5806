package com.zaldeto.arccustomerapp;

// This file is an excerpt of the R.id resource class. It declares the view ID constants
// from txtGoalDays through zoom. It uses no other members of the class.
public final class R$id {

  /**
   * Each value packs three fields in the usual Android resource ID layout: a package byte (0x7f),
   * a type byte (0x0a) and a 16-bit entry index. For example, 0x7f0a0f47 is package 0x7f, type
   * 0x0a and entry 0x0f47, which is 3911. As a decimal int that is 2131365703. The top byte is
   * below 0x80, so every ID here is positive and can never equal View.NO_ID (-1) or 0. That lets
   * "no id" checks stay apart from real IDs. All 433 constants in this stretch share the 0x7f0a
   * prefix, so that prefix marks them as one resource type within this package.
   */
  public static final int txtGoalDays = 0x7f0a0f47;

  public static final int txtGoalDaysL = 0x7f0a0f48;

  public static final int txtGoalEndDate = 0x7f0a0f49;

  public static final int txtGoalHeader = 0x7f0a0f4a;

  public static final int txtGst = 0x7f0a0f4b;

  public static final int txtGuideLines = 0x7f0a0f4c;

  public static final int txtGuideLinesL = 0x7f0a0f4d;

  /**
   * Names are case-sensitive, so txtGuideLines above and txtGuidelines here are two separate IDs:
   * 0x7f0a0f4c and 0x7f0a0f4e. A layout that uses one spelling does not match code that looks up
   * the other. findViewById with the wrong one returns null rather than failing at build time. The
   * same applies to each L-suffixed twin, such as txtGuidelinesL.
   */
  public static final int txtGuidelines = 0x7f0a0f4e;

  public static final int txtGuidelinesL = 0x7f0a0f4f;

  public static final int txtGymDesc = 0x7f0a0f50;

  public static final int txtHeader = 0x7f0a0f51;

  public static final int txtHeading = 0x7f0a0f52;

  public static final int txtHeartRate = 0x7f0a0f53;

  public static final int txtHeight = 0x7f0a0f54;

  public static final int txtHips = 0x7f0a0f55;

  public static final int txtImpNotification = 0x7f0a0f56;

  public static final int txtInfo = 0x7f0a0f57;

  public static final int txtInputLayout = 0x7f0a0f58;

  public static final int txtJoinSession = 0x7f0a0f59;

  public static final int txtKg = 0x7f0a0f5a;

  public static final int txtKnees = 0x7f0a0f5b;

  public static final int txtLabel = 0x7f0a0f5c;

  public static final int txtLastLogDetails = 0x7f0a0f5d;

  public static final int txtLayout = 0x7f0a0f5e;

  public static final int txtLevel = 0x7f0a0f5f;

  public static final int txtLocation = 0x7f0a0f60;

  public static final int txtLowerAbdomen = 0x7f0a0f61;

  public static final int txtLunch = 0x7f0a0f62;

  public static final int txtLytName = 0x7f0a0f63;

  public static final int txtLytNote = 0x7f0a0f64;

  public static final int txtMale = 0x7f0a0f65;

  public static final int txtMalesCount = 0x7f0a0f66;

  public static final int txtMalesLabel = 0x7f0a0f67;

  public static final int txtMealsLogged = 0x7f0a0f68;

  public static final int txtMeasureDate = 0x7f0a0f69;

  public static final int txtMeasuredDate = 0x7f0a0f6a;

  public static final int txtMeasuredId = 0x7f0a0f6b;

  public static final int txtMeasurementId = 0x7f0a0f6c;

  public static final int txtMemberId = 0x7f0a0f6d;

  public static final int txtMembershipInfo = 0x7f0a0f6e;

  public static final int txtMembershipTitle = 0x7f0a0f6f;

  public static final int txtMembershipType = 0x7f0a0f70;

  public static final int txtMessage = 0x7f0a0f71;

  public static final int txtMidway = 0x7f0a0f72;

  public static final int txtMonday = 0x7f0a0f73;

  public static final int txtMoreInfo = 0x7f0a0f74;

  public static final int txtMuscleMass = 0x7f0a0f75;

  public static final int txtName = 0x7f0a0f76;

  public static final int txtNeck = 0x7f0a0f77;

  public static final int txtNewPrice = 0x7f0a0f78;

  public static final int txtNoCustomer = 0x7f0a0f79;

  public static final int txtNoData = 0x7f0a0f7a;

  public static final int txtNoFound = 0x7f0a0f7b;

  public static final int txtNoLogsLabel = 0x7f0a0f7c;

  public static final int txtNoSession = 0x7f0a0f7d;

  public static final int txtNoShow = 0x7f0a0f7e;

  public static final int txtNote = 0x7f0a0f7f;

  public static final int txtNotification = 0x7f0a0f80;

  public static final int txtOccupation = 0x7f0a0f81;

  public static final int txtOffer = 0x7f0a0f82;

  public static final int txtOldPrice = 0x7f0a0f83;

  public static final int txtOptionalL = 0x7f0a0f84;

  public static final int txtOriginalPrice = 0x7f0a0f85;

  public static final int txtOther = 0x7f0a0f86;

  public static final int txtOtherText = 0x7f0a0f87;

  public static final int txtOtherTextL = 0x7f0a0f88;

  public static final int txtOthersCount = 0x7f0a0f89;

  public static final int txtOthersLabel = 0x7f0a0f8a;

  public static final int txtPTQRCode = 0x7f0a0f8b;

  public static final int txtPackagingCharges = 0x7f0a0f8c;

  public static final int txtPaidFree = 0x7f0a0f8d;

  public static final int txtPaymentDetailInfo = 0x7f0a0f8e;

  public static final int txtPaymentStatus = 0x7f0a0f8f;

  public static final int txtPendingSession = 0x7f0a0f90;

  public static final int txtPhone = 0x7f0a0f91;

  public static final int txtPlanDescription = 0x7f0a0f92;

  public static final int txtPlanName = 0x7f0a0f93;

  public static final int txtPlanStatus = 0x7f0a0f94;

  public static final int txtPrice = 0x7f0a0f95;

  public static final int txtPricing = 0x7f0a0f96;

  public static final int txtPricingL = 0x7f0a0f97;

  public static final int txtProdDesc = 0x7f0a0f98;

  public static final int txtProdName = 0x7f0a0f99;

  public static final int txtProductDesc = 0x7f0a0f9a;

  public static final int txtProductName = 0x7f0a0f9b;

  public static final int txtProductPrice = 0x7f0a0f9c;

  public static final int txtProfileInfo = 0x7f0a0f9d;

  public static final int txtProtein = 0x7f0a0f9e;

  public static final int txtQRMsg = 0x7f0a0f9f;

  public static final int txtQuestion = 0x7f0a0fa0;

  public static final int txtQuestionName = 0x7f0a0fa1;

  public static final int txtRank = 0x7f0a0fa2;

  public static final int txtRankCount = 0x7f0a0fa3;

  public static final int txtRecipeName = 0x7f0a0fa4;

  public static final int txtRedeem = 0x7f0a0fa5;

  public static final int txtRedeemDate = 0x7f0a0fa6;

  public static final int txtReordName = 0x7f0a0fa7;

  public static final int txtRepCount = 0x7f0a0fa8;

  public static final int txtReps = 0x7f0a0fa9;

  public static final int txtRescheduledFrom = 0x7f0a0faa;

  public static final int txtRescheduledTo = 0x7f0a0fab;

  public static final int txtReset = 0x7f0a0fac;

  public static final int txtResultMsg = 0x7f0a0fad;

  public static final int txtResultMsgDesc = 0x7f0a0fae;

  public static final int txtReviews = 0x7f0a0faf;

  public static final int txtSatudrday = 0x7f0a0fb0;

  public static final int txtScreenHeading = 0x7f0a0fb1;

  public static final int txtSecondVariant = 0x7f0a0fb2;

  public static final int txtSelectCategory = 0x7f0a0fb3;

  public static final int txtSelectFilter = 0x7f0a0fb4;

  public static final int txtSelectedDate = 0x7f0a0fb5;

  public static final int txtSelectedFilter = 0x7f0a0fb6;

  public static final int txtSelectedPriceRange = 0x7f0a0fb7;

  public static final int txtSelectedType = 0x7f0a0fb8;

  public static final int txtSessionLog = 0x7f0a0fb9;

  public static final int txtSessionRecorded = 0x7f0a0fba;

  public static final int txtSessionType = 0x7f0a0fbb;

  public static final int txtShoppingList = 0x7f0a0fbc;

  public static final int txtShoppingListL = 0x7f0a0fbd;

  public static final int txtShoulder = 0x7f0a0fbe;

  public static final int txtSignIn = 0x7f0a0fbf;

  public static final int txtSignUp = 0x7f0a0fc0;

  public static final int txtSlot = 0x7f0a0fc1;

  public static final int txtSnackList = 0x7f0a0fc2;

  public static final int txtSnackListL = 0x7f0a0fc3;

  public static final int txtStartVideo = 0x7f0a0fc4;

  public static final int txtStatus = 0x7f0a0fc5;

  public static final int txtStepCount = 0x7f0a0fc6;

  public static final int txtStockCount = 0x7f0a0fc7;

  public static final int txtStoreListScreenHeading = 0x7f0a0fc8;

  public static final int txtStoreName = 0x7f0a0fc9;

  public static final int txtSubCutaneous = 0x7f0a0fca;

  public static final int txtSubTitle = 0x7f0a0fcb;

  public static final int txtSubmit = 0x7f0a0fcc;

  public static final int txtSubscription = 0x7f0a0fcd;

  public static final int txtSubscriptionDetail = 0x7f0a0fce;

  public static final int txtSubscriptionName = 0x7f0a0fcf;

  public static final int txtSubtitle = 0x7f0a0fd0;

  public static final int txtSunday = 0x7f0a0fd1;

  public static final int txtSurveyTitle = 0x7f0a0fd2;

  public static final int txtSync = 0x7f0a0fd3;

  public static final int txtTargetWeight = 0x7f0a0fd4;

  public static final int txtTargetWeightL = 0x7f0a0fd5;

  public static final int txtTdee = 0x7f0a0fd6;

  public static final int txtTdeeL = 0x7f0a0fd7;

  public static final int txtTenure = 0x7f0a0fd8;

  public static final int txtTenureL = 0x7f0a0fd9;

  public static final int txtTenureName = 0x7f0a0fda;

  public static final int txtTerms = 0x7f0a0fdb;

  public static final int txtTermsL = 0x7f0a0fdc;

  public static final int txtTermsTitle = 0x7f0a0fdd;

  public static final int txtThighs = 0x7f0a0fde;

  public static final int txtThursday = 0x7f0a0fdf;

  public static final int txtTime = 0x7f0a0fe0;

  public static final int txtTiming = 0x7f0a0fe1;

  public static final int txtTimings = 0x7f0a0fe2;

  public static final int txtTitle = 0x7f0a0fe3;

  public static final int txtTitle1 = 0x7f0a0fe4;

  public static final int txtTitle2 = 0x7f0a0fe5;

  public static final int txtTmoCalTarget = 0x7f0a0fe6;

  public static final int txtTotalCheckIns = 0x7f0a0fe7;

  public static final int txtTotalQuestionsCount = 0x7f0a0fe8;

  public static final int txtTotalRedeem = 0x7f0a0fe9;

  public static final int txtTotalReps = 0x7f0a0fea;

  public static final int txtTotalSession = 0x7f0a0feb;

  public static final int txtTotalSet = 0x7f0a0fec;

  public static final int txtTotalSets = 0x7f0a0fed;

  public static final int txtTotalVolume = 0x7f0a0fee;

  public static final int txtTotalWorkout = 0x7f0a0fef;

  public static final int txtTrafficInfo = 0x7f0a0ff0;

  public static final int txtTrafficTitle = 0x7f0a0ff1;

  public static final int txtTrainer = 0x7f0a0ff2;

  public static final int txtTrainerChange = 0x7f0a0ff3;

  public static final int txtTrainerHeader = 0x7f0a0ff4;

  public static final int txtTrainerName = 0x7f0a0ff5;

  public static final int txtTuesday = 0x7f0a0ff6;

  public static final int txtUpperAbdomen = 0x7f0a0ff7;

  public static final int txtUpperArm = 0x7f0a0ff8;

  public static final int txtUserName = 0x7f0a0ff9;

  public static final int txtValidity = 0x7f0a0ffa;

  public static final int txtValidityDate = 0x7f0a0ffb;

  public static final int txtValue = 0x7f0a0ffc;

  public static final int txtVideoCancel = 0x7f0a0ffd;

  public static final int txtVideoLength = 0x7f0a0ffe;

  public static final int txtVideoTrimSeconds = 0x7f0a0fff;

  /**
   * Here the entry index runs from 0x0fff to 0x1000, which is 4095 to 4096. The carry stays inside
   * the 16-bit entry field, so the 0x7f0a prefix is unchanged. Code that masks an ID with 0xffff
   * to get the entry must not assume the index fits in 12 bits.
   */
  public static final int txtVideoUpload = 0x7f0a1000;

  public static final int txtViewDetails = 0x7f0a1001;

  public static final int txtViewHistory = 0x7f0a1002;

  public static final int txtViewResults = 0x7f0a1003;

  public static final int txtVisceral = 0x7f0a1004;

  public static final int txtWaist = 0x7f0a1005;

  public static final int txtWaterCount = 0x7f0a1006;

  public static final int txtWednesday = 0x7f0a1007;

  public static final int txtWeeklyTarget = 0x7f0a1008;

  public static final int txtWeeklyWeightGoalL = 0x7f0a1009;

  public static final int txtWeeklyWeightTarget = 0x7f0a100a;

  public static final int txtWeeklyWeightgoal = 0x7f0a100b;

  public static final int txtWeight = 0x7f0a100c;

  public static final int txtWeightGoal = 0x7f0a100d;

  public static final int txtWeightGoalL = 0x7f0a100e;

  public static final int txtWorkoutTime = 0x7f0a100f;

  public static final int txtWrist = 0x7f0a1010;

  /**
   * The entries are numbered in plain character-code order of their names, not in dictionary
   * order. Upper-case letters sort before '_', and '_' sorts before lower-case letters. That is
   * why txtWrist (0x7f0a1010) comes before txt_cancel (0x7f0a1011), and all the txt_ names come
   * before txtweight.
   */
  public static final int txt_cancel = 0x7f0a1011;

  public static final int txt_end_duration = 0x7f0a1012;

  public static final int txt_process = 0x7f0a1013;

  public static final int txt_start_duration = 0x7f0a1014;

  /**
   * This entry differs from txtWeight (0x7f0a100c) only in letter case, and in code-point order it
   * falls after every txt_ name. So it is numbered 9 entries later, at 0x7f0a1015, even though the
   * two names look alike.
   */
  public static final int txtweight = 0x7f0a1015;

  /**
   * Entry numbers are handed out one after another with no gaps, in name order. Adding, removing
   * or renaming any ID whose name sorts earlier moves every later value by one. A number read from
   * here is therefore only good for the build that produced it. It should not be stored, sent
   * elsewhere or compared across builds. Look IDs up by field instead.
   */
  public static final int unchecked = 0x7f0a1016;

  public static final int uniform = 0x7f0a1017;

  public static final int unitQtyDetailsLay = 0x7f0a1018;

  public static final int unlabeled = 0x7f0a1019;

  public static final int up = 0x7f0a101a;

  public static final int upcomingPlan = 0x7f0a101b;

  public static final int upcomingPlanLayout = 0x7f0a101c;

  public static final int updateWalletBtn = 0x7f0a101d;

  public static final int updateWeightBtn = 0x7f0a101e;

  /**
   * The field name must match the android:id in the layout exactly, spelling included. Renaming
   * the field alone breaks the link to the view. The new name also takes a new place in the sort
   * order, which renumbers every ID after it.
   */
  public static final int upgradeMembrshipImg = 0x7f0a101f;

  public static final int upgradeMembrshipLay = 0x7f0a1020;

  public static final int upgradeTxtLayout = 0x7f0a1021;

  public static final int uploadButtonLayout = 0x7f0a1022;

  public static final int uploadPhotoLayout = 0x7f0a1023;

  public static final int uploadProgressLayout = 0x7f0a1024;

  public static final int uploadProgressTxt = 0x7f0a1025;

  public static final int uploadWOVideoLayout = 0x7f0a1026;

  public static final int uploadingLayout = 0x7f0a1027;

  public static final int upperAbdomenInputLayout = 0x7f0a1028;

  public static final int upperArmsInputLayout = 0x7f0a1029;

  public static final int useLogo = 0x7f0a102a;

  public static final int userAttrContainer = 0x7f0a102b;

  public static final int userChannelGifAvatar = 0x7f0a102c;

  public static final int userCommentImg = 0x7f0a102d;

  public static final int userCommentMsgTxt = 0x7f0a102e;

  public static final int userCommentNameTxt = 0x7f0a102f;

  public static final int userCommentRelative = 0x7f0a1030;

  public static final int userFollow = 0x7f0a1031;

  public static final int userIdInputLayout = 0x7f0a1032;

  public static final int userImage = 0x7f0a1033;

  public static final int userImg = 0x7f0a1034;

  public static final int userName = 0x7f0a1035;

  public static final int vegDaysLayout = 0x7f0a1036;

  public static final int vegImg = 0x7f0a1037;

  public static final int verifiedBadge = 0x7f0a1038;

  public static final int verify = 0x7f0a1039;

  public static final int vertical = 0x7f0a103a;

  public static final int verticalExercisesLayout = 0x7f0a103b;

  public static final int verticalExercisesRV = 0x7f0a103c;

  public static final int verticalRV = 0x7f0a103d;

  public static final int vertical_only = 0x7f0a103e;

  public static final int videoCallLayout = 0x7f0a103f;

  public static final int videoControls = 0x7f0a1040;

  public static final int videoImg = 0x7f0a1041;

  public static final int videoLay = 0x7f0a1042;

  public static final int videoLayout = 0x7f0a1043;

  public static final int videoPlayerView = 0x7f0a1044;

  public static final int videoTitle = 0x7f0a1045;

  public static final int videoView = 0x7f0a1046;

  /**
   * Names with underscores sit in the same single numbering sequence as camelCase names. This one
   * falls between videoView (0x7f0a1046) and video_title (0x7f0a1048) because '_' sorts after 'V'
   * and 'T' but before lower-case letters.
   */
  public static final int video_decoder_gl_surface_view = 0x7f0a1047;

  public static final int video_title = 0x7f0a1048;

  public static final int videoview = 0x7f0a1049;

  /**
   * Names that differ only by a trailing digit, such as view1 and view2 or txtTitle1 and
   * txtTitle2, get neighbouring entries in digit order. Each is a separate ID with no link to the
   * others beyond where it sorts.
   */
  public static final int view1 = 0x7f0a104a;

  public static final int view2 = 0x7f0a104b;

  public static final int viewActivities = 0x7f0a104c;

  public static final int viewBookedClassesBtn = 0x7f0a104d;

  public static final int viewBreakfast = 0x7f0a104e;

  public static final int viewDarkBlue = 0x7f0a104f;

  public static final int viewDescription = 0x7f0a1050;

  public static final int viewDetailsLayout = 0x7f0a1051;

  public static final int viewDinner = 0x7f0a1052;

  public static final int viewDoAndDont = 0x7f0a1053;

  public static final int viewFAQ = 0x7f0a1054;

  public static final int viewFcInfo = 0x7f0a1055;

  public static final int viewFcVideo = 0x7f0a1056;

  public static final int viewFriday = 0x7f0a1057;

  public static final int viewGuideLines = 0x7f0a1058;

  public static final int viewGuidelines = 0x7f0a1059;

  public static final int viewHistoryLayout = 0x7f0a105a;

  public static final int viewImg = 0x7f0a105b;

  public static final int viewLunch = 0x7f0a105c;

  public static final int viewMainPost = 0x7f0a105d;

  public static final int viewMonday = 0x7f0a105e;

  public static final int viewOfferDiv = 0x7f0a105f;

  public static final int viewOfferImg = 0x7f0a1060;

  public static final int viewOtherText = 0x7f0a1061;

  public static final int viewPaymentDetailsBtn = 0x7f0a1062;

  public static final int viewPlanDiv = 0x7f0a1063;

  public static final int viewPlanImg = 0x7f0a1064;

  public static final int viewPrLbl = 0x7f0a1065;

  public static final int viewPrice = 0x7f0a1066;

  public static final int viewReplyPost = 0x7f0a1067;

  public static final int viewSaturday = 0x7f0a1068;

  public static final int viewShoppingList = 0x7f0a1069;

  public static final int viewSkyBlue = 0x7f0a106a;

  public static final int viewSnackList = 0x7f0a106b;

  public static final int viewSunday = 0x7f0a106c;

  public static final int viewTerms = 0x7f0a106d;

  public static final int viewTermsConditions = 0x7f0a106e;

  public static final int viewThursday = 0x7f0a106f;

  public static final int viewTimelineDiv = 0x7f0a1070;

  public static final int viewTuesday = 0x7f0a1071;

  public static final int viewVideo = 0x7f0a1072;

  public static final int viewVideoLabel = 0x7f0a1073;

  public static final int viewWOBtn = 0x7f0a1074;

  public static final int viewWednesday = 0x7f0a1075;

  public static final int view_image = 0x7f0a1076;

  public static final int view_offset_helper = 0x7f0a1077;

  public static final int view_stub = 0x7f0a1078;

  /**
   * The view_tree_* and view_tag_* names here are ordinary entries in the same table. Their values
   * move with any rename that sorts earlier, just like every other ID. They must be referred to by
   * name, never by number.
   */
  public static final int view_tag_instance_handle = 0x7f0a1079;

  public static final int view_tag_native_id = 0x7f0a107a;

  public static final int view_transition = 0x7f0a107b;

  public static final int view_tree_lifecycle_owner = 0x7f0a107c;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a107d;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a107e;

  public static final int view_tree_view_model_store_owner = 0x7f0a107f;

  public static final int visceralInputLayout = 0x7f0a1080;

  public static final int visible = 0x7f0a1081;

  public static final int visible_removing_fragment_view_tag = 0x7f0a1082;

  public static final int waistField = 0x7f0a1083;

  public static final int waistFieldInCm = 0x7f0a1084;

  public static final int waistFieldInInches = 0x7f0a1085;

  public static final int waistInputLayout = 0x7f0a1086;

  public static final int walletDetailsLayout = 0x7f0a1087;

  public static final int walletProgressLayout = 0x7f0a1088;

  public static final int waterCountLayout = 0x7f0a1089;

  public static final int waterGlassLayout = 0x7f0a108a;

  public static final int waterHeaderLay = 0x7f0a108b;

  public static final int waterIcon = 0x7f0a108c;

  public static final int waterIntakeLayout = 0x7f0a108d;

  public static final int waterL = 0x7f0a108e;

  public static final int waterProgressBar = 0x7f0a108f;

  public static final int waterProgressBarLayout = 0x7f0a1090;

  public static final int waterReminderCV = 0x7f0a1091;

  public static final int waterTargetLabel = 0x7f0a1092;

  public static final int waterTrackLayout = 0x7f0a1093;

  public static final int waterTxt = 0x7f0a1094;

  public static final int webView = 0x7f0a1095;

  /**
   * webView (0x7f0a1095) and web_view (0x7f0a1096) are separate IDs, and so is web_view_container.
   * Views declared under one name cannot be found with the other.
   */
  public static final int web_view = 0x7f0a1096;

  public static final int web_view_container = 0x7f0a1097;

  public static final int websiteUrl = 0x7f0a1098;

  public static final int wednesday = 0x7f0a1099;

  public static final int week = 0x7f0a109a;

  public static final int weeklyImg = 0x7f0a109b;

  public static final int weight = 0x7f0a109c;

  public static final int weightDetailsLayout = 0x7f0a109d;

  public static final int weightDiff = 0x7f0a109e;

  public static final int weightField = 0x7f0a109f;

  public static final int weightHeaderL = 0x7f0a10a0;

  public static final int weightL = 0x7f0a10a1;

  public static final int weightLabel = 0x7f0a10a2;

  public static final int weightLayout = 0x7f0a10a3;

  public static final int weightLbl = 0x7f0a10a4;

  public static final int weightLoss = 0x7f0a10a5;

  public static final int weightLossInfo = 0x7f0a10a6;

  public static final int weightProgressBar = 0x7f0a10a7;

  public static final int weightProgressLayout = 0x7f0a10a8;

  public static final int weightRepsHeader = 0x7f0a10a9;

  public static final int weightRepsLbl = 0x7f0a10aa;

  public static final int weightTargetHeaderL = 0x7f0a10ab;

  public static final int weightTargetL = 0x7f0a10ac;

  public static final int weightTextInput = 0x7f0a10ad;

  public static final int weightTitleTxt = 0x7f0a10ae;

  public static final int weightTxt = 0x7f0a10af;

  public static final int weightUnit = 0x7f0a10b0;

  public static final int weightUnitL = 0x7f0a10b1;

  public static final int weightUnitLbl = 0x7f0a10b2;

  public static final int welcomeTxt = 0x7f0a10b3;

  public static final int west = 0x7f0a10b4;

  public static final int whatsAppBtn = 0x7f0a10b5;

  public static final int when_playing = 0x7f0a10b6;

  public static final int why_arrow = 0x7f0a10b7;

  public static final int why_container = 0x7f0a10b8;

  public static final int why_label = 0x7f0a10b9;

  public static final int why_text = 0x7f0a10ba;

  public static final int wide = 0x7f0a10bb;

  public static final int winnerImg = 0x7f0a10bc;

  public static final int winnerRV = 0x7f0a10bd;

  public static final int withText = 0x7f0a10be;

  public static final int with_icon = 0x7f0a10bf;

  public static final int withinBounds = 0x7f0a10c0;

  public static final int woBenefits = 0x7f0a10c1;

  public static final int woBenefitsLabel = 0x7f0a10c2;

  public static final int woBodyPart = 0x7f0a10c3;

  public static final int woDescription = 0x7f0a10c4;

  public static final int woDescriptionLabel = 0x7f0a10c5;

  public static final int woDivider = 0x7f0a10c6;

  public static final int woGif = 0x7f0a10c7;

  public static final int woImg = 0x7f0a10c8;

  public static final int woInstruction = 0x7f0a10c9;

  public static final int woInstructionLabel = 0x7f0a10ca;

  public static final int woName = 0x7f0a10cb;

  public static final int woORLabel = 0x7f0a10cc;

  public static final int woSectionL = 0x7f0a10cd;

  public static final int woTimeInfoL = 0x7f0a10ce;

  public static final int woTips = 0x7f0a10cf;

  public static final int woTipsLabel = 0x7f0a10d0;

  public static final int woType = 0x7f0a10d1;

  public static final int woVideo = 0x7f0a10d2;

  public static final int woVideoLabel = 0x7f0a10d3;

  public static final int workout = 0x7f0a10d4;

  public static final int workoutAnlysisLayout = 0x7f0a10d5;

  public static final int workoutDayNameLabel = 0x7f0a10d6;

  public static final int workoutDayRecyler = 0x7f0a10d7;

  public static final int workoutHrs = 0x7f0a10d8;

  public static final int workoutHrsLabel = 0x7f0a10d9;

  public static final int workoutImg = 0x7f0a10da;

  public static final int workoutL = 0x7f0a10db;

  public static final int workoutLbl = 0x7f0a10dc;

  public static final int workoutMissedInfoL = 0x7f0a10dd;

  public static final int workoutMuscle = 0x7f0a10de;

  public static final int workoutName = 0x7f0a10df;

  public static final int workoutRecordedInfoL = 0x7f0a10e0;

  public static final int workoutSets = 0x7f0a10e1;

  public static final int workoutTime = 0x7f0a10e2;

  public static final int workoutTitle = 0x7f0a10e3;

  public static final int workoutType = 0x7f0a10e4;

  public static final int workoutWeight = 0x7f0a10e5;

  public static final int workoutreps = 0x7f0a10e6;

  public static final int workoutsLayout = 0x7f0a10e7;

  public static final int workshopLayout = 0x7f0a10e8;

  public static final int workshopRV = 0x7f0a10e9;

  public static final int workshopSMBtn = 0x7f0a10ea;

  public static final int workshopTitle = 0x7f0a10eb;

  public static final int worm = 0x7f0a10ec;

  public static final int wrap = 0x7f0a10ed;

  public static final int wrap_content = 0x7f0a10ee;

  public static final int wrap_content_constrained = 0x7f0a10ef;

  public static final int wristInputLayout = 0x7f0a10f0;

  public static final int wtExerciseLogHeader = 0x7f0a10f1;

  public static final int x_left = 0x7f0a10f2;

  public static final int x_right = 0x7f0a10f3;

  public static final int youtube_button = 0x7f0a10f4;

  public static final int youtube_player_seekbar = 0x7f0a10f5;

  public static final int youtube_player_view = 0x7f0a10f6;

  /**
   * This is the highest entry in this stretch, at index 0x10f7. It sits 432 entries above
   * txtGoalDays at 0x0f47, which accounts for all 433 constants declared here.
   */
  public static final int zoom = 0x7f0a10f7;
}
