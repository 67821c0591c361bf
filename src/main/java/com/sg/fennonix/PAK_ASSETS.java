/*
 * Maps every game asset to a fixed int index and names the file behind that index. Each group
 * pairs a run of index constants with a name array, usually with a folder prefix, and the array
 * entry at a constant's value is that asset's file name. Images are also split into packs by
 * packNameStr, whose rows give a range of image indices and a pack name. Nothing here runs, so the
 * only rules to keep are that each index, its array position and the pack ranges stay in step. The
 * int and String constants are compile-time constants that are inlined into the classes that read
 * them, so any renumbering needs those classes recompiled.
 */
package com.sg.fennonix;

/**
 * As an interface, all of its fields are implicitly public, static and final. Code can read them
 * by qualified name, such as PAK_ASSETS.IMG_BG, or by implementing the interface and using the
 * bare names, which is why every name carries a group prefix: the prefix keeps names from
 * colliding in the implementing class.
 */
public interface PAK_ASSETS {
	/**
	 * Because this is a compile-time constant, a test such as if (isDebugMode) in another class is
	 * settled when that class is compiled. Changing the value here has no effect on classes that
	 * were compiled against the old value until they are rebuilt.
	 */
	public static final boolean isDebugMode = false;

	/**
	 * Each PACK_ value is the row of packNameStr that describes that pack. The trailing number on
	 * each line is the first image index in that row, so PACK_ACTIVITY selects row 0, whose range
	 * starts at IMG_CHOUJIANG01 (24). Keep these numbers equal to the row order: adding a row in
	 * the middle shifts every later PACK_ value by one.
	 */
	public static final int PACK_ACTIVITY=0; //24
	public static final int PACK_CANREN=1; //47
	/**
	 * Row 2 covers image indices 50 to 107, which is 58 images, starting at IMG_005 and ending at
	 * IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU.
	 */
	public static final int PACK_IMAGEAPARTICLE=2; //50
	public static final int PACK_IMAGEPARTICLE=3; //108
	/**
	 * Row 4 is the smallest range but one: indices 143 to 146 give four images, IMG_JIAZAI01
	 * through IMG_JIAZAI04.
	 */
	public static final int PACK_LOAD=4; //143
	/**
	 * Row 5 spans indices 147 to 314, which is 168 images and the largest range in the table.
	 */
	public static final int PACK_MAINUI=5; //147
	/**
	 * Row 6 spans indices 315 to 417, which is 103 images, from IMG_ACTIVITY001 to IMG_ZHANDOU093.
	 */
	public static final int PACK_PLAYUI=6; //315
	public static final int PACK_PUBLIC=7; //418
	public static final int PACK_SHOP=8; //479
	public static final int PACK_TIAO=9; //498
	/**
	 * Row 10 is the last row. Its end value, 573, equals IMG_LEN, so the pack ranges reach exactly
	 * to the end of imageNameStr.
	 */
	public static final int PACK_TIAO2=10; //570
	/**
	 * Each row holds {first index, end index, pack name}, with the first index included and the
	 * end index excluded. Row 4, {"143","147","load"}, holds indices 143 to 146, and 147 already
	 * belongs to row 5. Every row's end equals the next row's start, so the rows tile indices 24
	 * to 572 with no gap or overlap. Indices 0 to 23 fall in no row. The bounds are Strings, so
	 * they must be parsed to int before they can be compared with an IMG_ value.
	 */
	public static final String[][] packNameStr={{"24","47","activity"},
																							{"47","50","canren"},
																							{"50","108","imageAParticle"},
																							{"108","143","imageParticle"},
																							{"143","147","load"},
																							{"147","315","mainUi"},
																							{"315","418","playUi"},
																							{"418","479","public"},
																							{"479","498","shop"},
																							{"498","570","tiao"},
																							{"570","573","tiao2"},
																							};

	/**
	 * Each IMG_ value is a position in imageNameStr, so imageNameStr[IMG_BG] is "bg.jpg". This
	 * first block, 0 to 23, lies below the start of every packNameStr row. Its members therefore
	 * belong to no pack, unlike every image from 24 on.
	 */
	public static final int IMG_BACK=0;
	public static final int IMG_BG=1;
	public static final int IMG_BG1_0=2;
	public static final int IMG_BG1_1=3;
	public static final int IMG_BG1_3=4;
	public static final int IMG_BG1_4=5;
	public static final int IMG_BG2_1=6;
	public static final int IMG_BG2_3=7;
	public static final int IMG_BG2_4=8;
	public static final int IMG_BG3_1=9;
	public static final int IMG_BG3_2=10;
	public static final int IMG_BG3_3=11;
	public static final int IMG_BG3_4=12;
	/**
	 * IMG_FENGMIAN and IMG_BACK at 0 and IMG_RANKBG at 22 are among the few ".jpg" entries. A file
	 * name therefore cannot be rebuilt from a constant by appending ".png".
	 */
	public static final int IMG_FENGMIAN=13;
	/**
	 * IMG_JIAZAI05 sits here at 14, outside every pack, while IMG_JIAZAI01 to 04 sit at 143 to 146
	 * in the load row. Members of one name family can therefore be far apart and in different
	 * packs.
	 */
	public static final int IMG_JIAZAI05=14;
	public static final int IMG_LOGO=15;
	public static final int IMG_LOGOGAOQING=16;
	public static final int IMG_LOGOHAOHUABAN=17;
	public static final int IMG_LOGOWANMEI=18;
	public static final int IMG_LOGOXINBAN=19;
	public static final int IMG_LOGOZUIXINBAN=20;
	public static final int IMG_QUAN=21;
	public static final int IMG_RANKBG=22;
	public static final int IMG_TOUCH_SCREEN=23;
	/**
	 * Start of the activity row in packNameStr, indices 24 to 46. The 23 images run from
	 * IMG_CHOUJIANG01 to IMG_LEIJICHONGZHI.
	 */
	public static final int IMG_CHOUJIANG01=24;
	public static final int IMG_CHOUJIANG02=25;
	public static final int IMG_CHOUJIANG03=26;
	public static final int IMG_CHOUJIANG04=27;
	public static final int IMG_CHOUJIANG05=28;
	public static final int IMG_CHOUJIANG06=29;
	public static final int IMG_GONGGAO003=30;
	public static final int IMG_GONGGAO004=31;
	public static final int IMG_GONGGAO005=32;
	public static final int IMG_GONGGAONEIRONG001=33;
	public static final int IMG_GONGGAONEIRONG002=34;
	public static final int IMG_HAND=35;
	public static final int IMG_JIZI001=36;
	public static final int IMG_JIZI002=37;
	public static final int IMG_JIZI003=38;
	public static final int IMG_JIZI004=39;
	public static final int IMG_JIZI005=40;
	public static final int IMG_JIZI006=41;
	public static final int IMG_JIZI007=42;
	public static final int IMG_JIZI008=43;
	public static final int IMG_JIZI009=44;
	public static final int IMG_JIZI010=45;
	public static final int IMG_LEIJICHONGZHI=46;
	/**
	 * The canren row covers only these three indices, 47 to 49. IMG_005 at 50 already starts the
	 * next row.
	 */
	public static final int IMG_CANREN01=47;
	public static final int IMG_CANREN02=48;
	public static final int IMG_CANREN03=49;
	/**
	 * Start of the imageAParticle row, 50 to 107. The file names in this range keep mixed case,
	 * such as "BOSS_deathA.png" and "JSCCa2.png", while the constants are all upper case. A file
	 * name cannot be produced by lowercasing the constant name, and on a case-sensitive file
	 * system the array spelling must match the file exactly.
	 */
	public static final int IMG_005=50;
	public static final int IMG_010=51;
	public static final int IMG_014=52;
	public static final int IMG_016DJ=53;
	public static final int IMG_025=54;
	public static final int IMG_1003A=55;
	public static final int IMG_210=56;
	public static final int IMG_BOSS_DEATHA=57;
	public static final int IMG_JSCCA2=58;
	public static final int IMG_JSCCA3=59;
	public static final int IMG_JUMPFOG01B=60;
	public static final int IMG_LV20A=61;
	public static final int IMG_POINTY01A=62;
	public static final int IMG_UI_A208=63;
	public static final int IMG_UI_A29=64;
	public static final int IMG_UI_GUANKASHENGLI03=65;
	public static final int IMG_UI_HUOHUATADJ=66;
	public static final int IMG_UI_JINBI01=67;
	public static final int IMG_UI_JINBI02=68;
	public static final int IMG_UI_JINBI03=69;
	public static final int IMG_UI_JINBI04=70;
	public static final int IMG_UI_LIGHT_PURPLE=71;
	public static final int IMG_UI_LS020=72;
	public static final int IMG_UI_MAPFK=73;
	public static final int IMG_UI_PAOKU013=74;
	public static final int IMG_UI_ZUANSHI01=75;
	public static final int IMG_UI_ZUANSHI02=76;
	public static final int IMG_UI_ZUANSHI03=77;
	public static final int IMG_UI_ZUANSHI04=78;
	public static final int IMG_UIWSPARTICLE37_Y=79;
	public static final int IMG_YJ20=80;
	public static final int IMG_BS01=81;
	public static final int IMG_BS02=82;
	public static final int IMG_BTN1A=83;
	public static final int IMG_BTN1B=84;
	public static final int IMG_BTN4=85;
	public static final int IMG_BTN6A=86;
	public static final int IMG_BTN9=87;
	public static final int IMG_CLONE01=88;
	public static final int IMG_GAME_SHENGLI=89;
	public static final int IMG_GLOW01=90;
	/**
	 * IMG_HUOHUATA012B (91) and IMG_HUOHUATA012 (194) are separate images in separate packs. The
	 * suffix makes them different entries, not variants of one index.
	 */
	public static final int IMG_HUOHUATA012B=91;
	public static final int IMG_HUOHUATA013B=92;
	public static final int IMG_LIGHT_YELLOW02=93;
	public static final int IMG_LIGHT_YELLOW03=94;
	public static final int IMG_LS016=95;
	public static final int IMG_LS020=96;
	public static final int IMG_RING=97;
	public static final int IMG_SAOGUANG01=98;
	public static final int IMG_SDDILIE=99;
	public static final int IMG_SMOKEN01A=100;
	public static final int IMG_STAR25=101;
	public static final int IMG_STAR_0025=102;
	public static final int IMG_UI_DADITU_SMOKE01=103;
	public static final int IMG_UI_XUANGUAN_JIHUO_BOSS2=104;
	public static final int IMG_VIPBOSSHUOQIU=105;
	public static final int IMG_XIANGOM02=106;
	public static final int IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU=107;
	/**
	 * Start of the imageParticle row, 108 to 142, which is 35 images ending at IMG_TEACH01.
	 */
	public static final int IMG_033=108;
	public static final int IMG_1003B=109;
	public static final int IMG_BS014=110;
	public static final int IMG_BSCLONE01=111;
	public static final int IMG_BSCLONE02=112;
	public static final int IMG_HPREDFRAME01=113;
	public static final int IMG_LJF01=114;
	public static final int IMG_LJF02=115;
	public static final int IMG_LJF03=116;
	public static final int IMG_POINTY01=117;
	public static final int IMG_UI_TEACH_TIPS01=118;
	public static final int IMG_BOOMP=119;
	public static final int IMG_GAME_DAJI01=120;
	public static final int IMG_GAME_DAJI02=121;
	public static final int IMG_GAME_DAJI03=122;
	public static final int IMG_GAME_DAJI04=123;
	public static final int IMG_HIT14=124;
	public static final int IMG_HIT15=125;
	public static final int IMG_HIT16=126;
	public static final int IMG_HIT18C=127;
	public static final int IMG_HIT20=128;
	public static final int IMG_HIT20A=129;
	public static final int IMG_HIT21=130;
	public static final int IMG_MONAPPEAR01=131;
	public static final int IMG_MONAPPEAR02=132;
	public static final int IMG_MONAPPEAR03=133;
	public static final int IMG_MONAPPEAR04=134;
	public static final int IMG_MONAPPEAR05=135;
	public static final int IMG_MONSTERGX01=136;
	public static final int IMG_MONSTERGX02=137;
	public static final int IMG_MONSTERGX03=138;
	public static final int IMG_MONSTERGX04=139;
	public static final int IMG_MOVE01=140;
	public static final int IMG_STARLIGHT=141;
	public static final int IMG_TEACH01=142;
	/**
	 * Start of the load row, 143 to 146. IMG_JIAZAI01 maps to "jiazai01.jpg" while the other three
	 * are ".png", so even within one family the extension has to come from the array.
	 */
	public static final int IMG_JIAZAI01=143;
	public static final int IMG_JIAZAI02=144;
	public static final int IMG_JIAZAI03=145;
	public static final int IMG_JIAZAI04=146;
	/**
	 * Start of the mainUi row, 147 to 314. The numbered families here run in order, but some
	 * numbers are skipped, so an index is found from the constant and not worked out from the
	 * suffix.
	 */
	public static final int IMG_CHONGZHI=147;
	public static final int IMG_CHUANGGUAN001=148;
	public static final int IMG_CHUANGGUAN002=149;
	public static final int IMG_CHUANGGUAN003=150;
	public static final int IMG_CHUANGGUAN004=151;
	public static final int IMG_CHUANGGUAN005=152;
	public static final int IMG_CHUANGGUAN006=153;
	public static final int IMG_CHUANGGUAN007=154;
	public static final int IMG_CHUANGGUAN008=155;
	public static final int IMG_CHUANGGUAN009=156;
	public static final int IMG_CHUANGGUAN010=157;
	public static final int IMG_CHUANGGUAN011=158;
	public static final int IMG_CHUANGGUAN012=159;
	public static final int IMG_CHUANGGUAN013=160;
	public static final int IMG_CHUANGGUAN014=161;
	public static final int IMG_CHUANGGUAN015=162;
	public static final int IMG_CHUANGGUAN016=163;
	public static final int IMG_CHUANGGUAN017=164;
	public static final int IMG_CHUANGGUAN018=165;
	public static final int IMG_CHUANGGUAN019=166;
	public static final int IMG_CHUANGGUAN020=167;
	public static final int IMG_CHUANGGUAN021=168;
	public static final int IMG_CHUANGGUAN022=169;
	public static final int IMG_CHUANGGUAN023=170;
	public static final int IMG_CHUANGGUAN024=171;
	public static final int IMG_CHUANGGUAN025=172;
	public static final int IMG_CHUANGGUAN026=173;
	public static final int IMG_CHUANGGUAN027=174;
	public static final int IMG_CHUANGGUAN028=175;
	public static final int IMG_CHUANGGUAN029=176;
	public static final int IMG_CHUANGGUAN030=177;
	public static final int IMG_CHUANGGUAN031=178;
	public static final int IMG_CHUANGGUAN032=179;
	public static final int IMG_DUIHUANMA=180;
	public static final int IMG_GONGGAO=181;
	public static final int IMG_HENGTIAO=182;
	public static final int IMG_HUOHUATA001=183;
	public static final int IMG_HUOHUATA002=184;
	public static final int IMG_HUOHUATA003=185;
	public static final int IMG_HUOHUATA004=186;
	public static final int IMG_HUOHUATA005=187;
	public static final int IMG_HUOHUATA006=188;
	public static final int IMG_HUOHUATA007=189;
	public static final int IMG_HUOHUATA008=190;
	public static final int IMG_HUOHUATA009=191;
	public static final int IMG_HUOHUATA010=192;
	public static final int IMG_HUOHUATA011=193;
	public static final int IMG_HUOHUATA012=194;
	public static final int IMG_HUOHUATA013=195;
	public static final int IMG_HUOHUATA014=196;
	public static final int IMG_HUOHUATA015=197;
	public static final int IMG_HUOHUATA016=198;
	public static final int IMG_HUOHUATA017=199;
	/**
	 * There is no IMG_HUOHUATA018: 017 is 199 and 019 is 200. Computing 183 + (n - 1) gives the
	 * right index up to 017 and is off by one from 019 on. For example, 019 would give 201, which
	 * is IMG_HUOHUATA020.
	 */
	public static final int IMG_HUOHUATA019=200;
	public static final int IMG_HUOHUATA020=201;
	public static final int IMG_HUOHUATA021=202;
	public static final int IMG_HUOHUATA022=203;
	public static final int IMG_HUOHUATA023=204;
	public static final int IMG_HUOHUATA024=205;
	public static final int IMG_HUOHUATA025=206;
	public static final int IMG_HUOHUATA026=207;
	public static final int IMG_HUOHUATA027=208;
	public static final int IMG_HUOHUATA028=209;
	public static final int IMG_HUOHUATA029=210;
	public static final int IMG_HUOHUATA030=211;
	/**
	 * The jiangli, jineng and jingyan families each take consecutive indices: 212 to 222, 223 to
	 * 229 and 230 to 240.
	 */
	public static final int IMG_JIANGLI001=212;
	public static final int IMG_JIANGLI002=213;
	public static final int IMG_JIANGLI003=214;
	public static final int IMG_JIANGLI004=215;
	public static final int IMG_JIANGLI005=216;
	public static final int IMG_JIANGLI006=217;
	public static final int IMG_JIANGLI007=218;
	public static final int IMG_JIANGLI008=219;
	public static final int IMG_JIANGLI009=220;
	public static final int IMG_JIANGLI010=221;
	public static final int IMG_JIANGLI011=222;
	public static final int IMG_JINENG001=223;
	public static final int IMG_JINENG002=224;
	public static final int IMG_JINENG003=225;
	public static final int IMG_JINENG004=226;
	public static final int IMG_JINENG005=227;
	public static final int IMG_JINENG006=228;
	public static final int IMG_JINENG007=229;
	public static final int IMG_JINGYAN001=230;
	public static final int IMG_JINGYAN002=231;
	public static final int IMG_JINGYAN003=232;
	public static final int IMG_JINGYAN004=233;
	public static final int IMG_JINGYAN005=234;
	public static final int IMG_JINGYAN006=235;
	public static final int IMG_JINGYAN007=236;
	public static final int IMG_JINGYAN008=237;
	public static final int IMG_JINGYAN009=238;
	public static final int IMG_JINGYAN010=239;
	public static final int IMG_JINGYAN011=240;
	public static final int IMG_JINGYINGTUBIAO=241;
	public static final int IMG_JIZI=242;
	public static final int IMG_KEFU001=243;
	public static final int IMG_KEFU002=244;
	public static final int IMG_KEFU003=245;
	public static final int IMG_KEFU004=246;
	public static final int IMG_MIANFEICHOUJIANG=247;
	public static final int IMG_RUMENTUBIAO=248;
	public static final int IMG_SHENGJI008=249;
	public static final int IMG_SHENGJI009=250;
	public static final int IMG_SHENGJI010=251;
	public static final int IMG_SHENGJI011=252;
	public static final int IMG_SHENGJI012=253;
	public static final int IMG_SHENGJI013=254;
	public static final int IMG_SHENGJI014=255;
	public static final int IMG_SHENGJI015=256;
	public static final int IMG_SHENGJI016=257;
	public static final int IMG_SHENGJI017=258;
	public static final int IMG_SHENGJI018=259;
	public static final int IMG_SHENGJI019=260;
	public static final int IMG_SHENGJI020=261;
	public static final int IMG_SHENGJI021=262;
	public static final int IMG_SHENGJI022=263;
	public static final int IMG_SHENGJI023=264;
	public static final int IMG_SHENGJI024=265;
	public static final int IMG_SHENGJI025=266;
	public static final int IMG_SHENGJI026=267;
	public static final int IMG_SHENGJI027=268;
	/**
	 * IMG_SHENGJI033 at 269 directly follows IMG_SHENGJI027 at 268, so the shengji numbers jump
	 * from 027 to 033 with no indices between them.
	 */
	public static final int IMG_SHENGJI033=269;
	public static final int IMG_SHEZHI013=270;
	public static final int IMG_SHEZHI014=271;
	public static final int IMG_XIAOSANJIAO=272;
	public static final int IMG_ZHANSHENTUBIAO=273;
	public static final int IMG_ZHU001=274;
	public static final int IMG_ZHU002=275;
	public static final int IMG_ZHU003=276;
	public static final int IMG_ZHU004=277;
	/**
	 * IMG_ZHU006 at 278 directly follows IMG_ZHU004 at 277, because zhu005 has no entry. Every
	 * later zhu constant is one lower than 273 plus its suffix.
	 */
	public static final int IMG_ZHU006=278;
	public static final int IMG_ZHU007=279;
	public static final int IMG_ZHU008=280;
	public static final int IMG_ZHU009=281;
	public static final int IMG_ZHU010=282;
	public static final int IMG_ZHU011=283;
	public static final int IMG_ZHU012=284;
	public static final int IMG_ZHU013=285;
	public static final int IMG_ZHU014=286;
	public static final int IMG_ZHU015=287;
	public static final int IMG_ZHU016=288;
	public static final int IMG_ZHU017=289;
	public static final int IMG_ZHU018=290;
	public static final int IMG_ZHU019=291;
	public static final int IMG_ZHU020=292;
	public static final int IMG_ZHU021=293;
	public static final int IMG_ZHU022=294;
	public static final int IMG_ZHU023=295;
	public static final int IMG_ZHU024=296;
	public static final int IMG_ZHU025=297;
	public static final int IMG_ZHU026=298;
	public static final int IMG_ZHU027=299;
	public static final int IMG_ZHU028=300;
	public static final int IMG_ZHU029=301;
	public static final int IMG_ZHU030=302;
	public static final int IMG_ZHU031=303;
	public static final int IMG_ZHU032=304;
	public static final int IMG_ZHU033=305;
	public static final int IMG_ZHU034=306;
	public static final int IMG_ZHU035=307;
	public static final int IMG_ZHU036=308;
	public static final int IMG_ZHU037=309;
	public static final int IMG_ZHU038=310;
	public static final int IMG_ZHU039=311;
	public static final int IMG_ZHU040=312;
	public static final int IMG_ZHU041=313;
	public static final int IMG_ZHU042=314;
	/**
	 * Start of the playUi row, 315 to 417.
	 */
	public static final int IMG_ACTIVITY001=315;
	public static final int IMG_ACTIVITY002=316;
	public static final int IMG_ACTIVITY003=317;
	public static final int IMG_ACTIVITY004=318;
	public static final int IMG_BOSSNAME01=319;
	public static final int IMG_BOSSNAME02=320;
	public static final int IMG_BOSSNAME03=321;
	public static final int IMG_BOSSNAME04=322;
	public static final int IMG_BOSSNAME05=323;
	public static final int IMG_BOSSNAME06=324;
	public static final int IMG_BOSSNAME07=325;
	public static final int IMG_BOSSNAME08=326;
	public static final int IMG_BOSSNAME09=327;
	/**
	 * The number_ images sit next to each other at 328 to 333. Each name appears with and without
	 * a "01" suffix, and each version is a separate entry with its own index.
	 */
	public static final int IMG_NUMBER_BAOJI=328;
	public static final int IMG_NUMBER_BOSS=329;
	public static final int IMG_NUMBER_EXP=330;
	public static final int IMG_NUMBER_EXP01=331;
	public static final int IMG_NUMBER_SHANGHAI=332;
	public static final int IMG_NUMBER_SHANGHAI01=333;
	public static final int IMG_SHADOW=334;
	/**
	 * The tongji family is split. Most members are here in playUi (335 to 351), while
	 * IMG_TONGJI010, 012 and 013 are at 444 to 446 in the public row. To find the pack an image is
	 * in, compare its value with the packNameStr ranges; its family name does not tell you.
	 */
	public static final int IMG_TONGJI001=335;
	public static final int IMG_TONGJI002=336;
	public static final int IMG_TONGJI003=337;
	public static final int IMG_TONGJI004=338;
	public static final int IMG_TONGJI007=339;
	public static final int IMG_TONGJI008=340;
	public static final int IMG_TONGJI009=341;
	public static final int IMG_TONGJI011=342;
	public static final int IMG_TONGJI015=343;
	public static final int IMG_TONGJI016=344;
	public static final int IMG_TONGJI017=345;
	public static final int IMG_TONGJI018=346;
	public static final int IMG_TONGJI019=347;
	public static final int IMG_TONGJI020=348;
	public static final int IMG_TONGJI021=349;
	public static final int IMG_TONGJI022=350;
	public static final int IMG_TONGJI023=351;
	/**
	 * The zhandou family is split the same way. The numbers listed here run up to IMG_ZHANDOU093
	 * at 417, the last index of playUi. The missing numbers, from 012 up to 100, continue in the
	 * public row at 447 to 478.
	 */
	public static final int IMG_ZHANDOU001=352;
	public static final int IMG_ZHANDOU002=353;
	public static final int IMG_ZHANDOU003=354;
	public static final int IMG_ZHANDOU005=355;
	public static final int IMG_ZHANDOU006=356;
	public static final int IMG_ZHANDOU007=357;
	public static final int IMG_ZHANDOU008=358;
	public static final int IMG_ZHANDOU009=359;
	public static final int IMG_ZHANDOU010=360;
	public static final int IMG_ZHANDOU011=361;
	public static final int IMG_ZHANDOU017=362;
	public static final int IMG_ZHANDOU018=363;
	public static final int IMG_ZHANDOU019=364;
	public static final int IMG_ZHANDOU020=365;
	public static final int IMG_ZHANDOU021=366;
	public static final int IMG_ZHANDOU022=367;
	public static final int IMG_ZHANDOU023=368;
	public static final int IMG_ZHANDOU024=369;
	public static final int IMG_ZHANDOU025=370;
	public static final int IMG_ZHANDOU036=371;
	public static final int IMG_ZHANDOU037=372;
	public static final int IMG_ZHANDOU038=373;
	public static final int IMG_ZHANDOU039=374;
	public static final int IMG_ZHANDOU040=375;
	public static final int IMG_ZHANDOU041=376;
	public static final int IMG_ZHANDOU042=377;
	public static final int IMG_ZHANDOU043=378;
	public static final int IMG_ZHANDOU044=379;
	public static final int IMG_ZHANDOU045=380;
	public static final int IMG_ZHANDOU046=381;
	public static final int IMG_ZHANDOU047=382;
	public static final int IMG_ZHANDOU048=383;
	public static final int IMG_ZHANDOU049=384;
	public static final int IMG_ZHANDOU050=385;
	public static final int IMG_ZHANDOU051=386;
	public static final int IMG_ZHANDOU052=387;
	public static final int IMG_ZHANDOU053=388;
	public static final int IMG_ZHANDOU054=389;
	public static final int IMG_ZHANDOU055=390;
	public static final int IMG_ZHANDOU056=391;
	public static final int IMG_ZHANDOU057=392;
	public static final int IMG_ZHANDOU058=393;
	public static final int IMG_ZHANDOU059=394;
	public static final int IMG_ZHANDOU060=395;
	public static final int IMG_ZHANDOU061=396;
	public static final int IMG_ZHANDOU062=397;
	public static final int IMG_ZHANDOU063=398;
	public static final int IMG_ZHANDOU064=399;
	public static final int IMG_ZHANDOU065=400;
	public static final int IMG_ZHANDOU066=401;
	public static final int IMG_ZHANDOU067=402;
	public static final int IMG_ZHANDOU068=403;
	public static final int IMG_ZHANDOU069=404;
	public static final int IMG_ZHANDOU070=405;
	public static final int IMG_ZHANDOU071=406;
	public static final int IMG_ZHANDOU072=407;
	public static final int IMG_ZHANDOU073=408;
	public static final int IMG_ZHANDOU074=409;
	public static final int IMG_ZHANDOU075=410;
	public static final int IMG_ZHANDOU076=411;
	public static final int IMG_ZHANDOU077=412;
	public static final int IMG_ZHANDOU089=413;
	public static final int IMG_ZHANDOU090=414;
	public static final int IMG_ZHANDOU091=415;
	public static final int IMG_ZHANDOU092=416;
	public static final int IMG_ZHANDOU093=417;
	/**
	 * Start of the public row, 418 to 478, which is 61 images. This is where the split tongji and
	 * zhandou members listed above continue.
	 */
	public static final int IMG_CLOSE=418;
	public static final int IMG_NINE_FRAME=419;
	public static final int IMG_NINE_INNER=420;
	public static final int IMG_SHENGJITISHI001=421;
	public static final int IMG_SHENGJITISHI002=422;
	public static final int IMG_SHENGJITISHI003=423;
	public static final int IMG_SHENGJITISHI004=424;
	public static final int IMG_SHEZHI001=425;
	public static final int IMG_SHEZHI002=426;
	public static final int IMG_SHEZHI003=427;
	public static final int IMG_SHEZHI004=428;
	public static final int IMG_SHEZHI005=429;
	public static final int IMG_SHEZHI006=430;
	public static final int IMG_SHEZHI007=431;
	public static final int IMG_SHEZHI008=432;
	public static final int IMG_SHEZHI009=433;
	public static final int IMG_SHEZHI010=434;
	public static final int IMG_SHEZHI011=435;
	public static final int IMG_SHEZHI012=436;
	public static final int IMG_TIP01=437;
	public static final int IMG_TIP02=438;
	public static final int IMG_TIP03=439;
	public static final int IMG_TIP04=440;
	public static final int IMG_TIP05=441;
	public static final int IMG_TIP06=442;
	public static final int IMG_TIP07=443;
	public static final int IMG_TONGJI010=444;
	public static final int IMG_TONGJI012=445;
	public static final int IMG_TONGJI013=446;
	/**
	 * IMG_ZHANDOU012 is the first of the zhandou entries that live in the public row, from here up
	 * to IMG_ZHANDOU100 at 478.
	 */
	public static final int IMG_ZHANDOU012=447;
	public static final int IMG_ZHANDOU013=448;
	public static final int IMG_ZHANDOU014=449;
	public static final int IMG_ZHANDOU015=450;
	public static final int IMG_ZHANDOU016=451;
	public static final int IMG_ZHANDOU026=452;
	public static final int IMG_ZHANDOU027=453;
	public static final int IMG_ZHANDOU028=454;
	public static final int IMG_ZHANDOU029=455;
	public static final int IMG_ZHANDOU030=456;
	public static final int IMG_ZHANDOU031=457;
	public static final int IMG_ZHANDOU032=458;
	public static final int IMG_ZHANDOU033=459;
	public static final int IMG_ZHANDOU034=460;
	public static final int IMG_ZHANDOU035=461;
	public static final int IMG_ZHANDOU078=462;
	public static final int IMG_ZHANDOU079=463;
	public static final int IMG_ZHANDOU080=464;
	public static final int IMG_ZHANDOU081=465;
	public static final int IMG_ZHANDOU082=466;
	public static final int IMG_ZHANDOU084=467;
	public static final int IMG_ZHANDOU085=468;
	public static final int IMG_ZHANDOU086=469;
	public static final int IMG_ZHANDOU087=470;
	public static final int IMG_ZHANDOU088=471;
	public static final int IMG_ZHANDOU094=472;
	public static final int IMG_ZHANDOU095=473;
	public static final int IMG_ZHANDOU096=474;
	public static final int IMG_ZHANDOU097=475;
	public static final int IMG_ZHANDOU098=476;
	public static final int IMG_ZHANDOU099=477;
	public static final int IMG_ZHANDOU100=478;
	/**
	 * Start of the shop row, 479 to 497: 19 consecutive shangchen images, so IMG_SHANGCHEN0nn is
	 * 478 + nn.
	 */
	public static final int IMG_SHANGCHEN001=479;
	public static final int IMG_SHANGCHEN002=480;
	public static final int IMG_SHANGCHEN003=481;
	public static final int IMG_SHANGCHEN004=482;
	public static final int IMG_SHANGCHEN005=483;
	public static final int IMG_SHANGCHEN006=484;
	public static final int IMG_SHANGCHEN007=485;
	public static final int IMG_SHANGCHEN008=486;
	public static final int IMG_SHANGCHEN009=487;
	public static final int IMG_SHANGCHEN010=488;
	public static final int IMG_SHANGCHEN011=489;
	public static final int IMG_SHANGCHEN012=490;
	public static final int IMG_SHANGCHEN013=491;
	public static final int IMG_SHANGCHEN014=492;
	public static final int IMG_SHANGCHEN015=493;
	public static final int IMG_SHANGCHEN016=494;
	public static final int IMG_SHANGCHEN017=495;
	public static final int IMG_SHANGCHEN018=496;
	public static final int IMG_SHANGCHEN019=497;
	/**
	 * Start of the tiao row, 498 to 569. Many names here begin with digits, so similar-looking
	 * constants are different images: IMG_1 is 509, IMG_01 is 500 and IMG_001YUAN is 499.
	 */
	public static final int IMG_0014=498;
	public static final int IMG_001YUAN=499;
	public static final int IMG_01=500;
	public static final int IMG_02=501;
	public static final int IMG_021=502;
	public static final int IMG_028=503;
	public static final int IMG_03=504;
	public static final int IMG_04=505;
	public static final int IMG_05=506;
	public static final int IMG_06=507;
	public static final int IMG_07=508;
	public static final int IMG_1=509;
	public static final int IMG_10YUAN=510;
	public static final int IMG_14=511;
	public static final int IMG_14YUAN=512;
	public static final int IMG_1JIAO=513;
	public static final int IMG_2=514;
	public static final int IMG_20YUAN=515;
	public static final int IMG_21=516;
	public static final int IMG_21YUAN=517;
	public static final int IMG_28=518;
	public static final int IMG_28YUAN=519;
	public static final int IMG_29YUAN=520;
	public static final int IMG_3=521;
	public static final int IMG_3YUAN=522;
	public static final int IMG_3YUANGM=523;
	/**
	 * The single-digit names are not in a single run: IMG_1 and IMG_2 sit at 509 and 514 with
	 * other entries between them. They cannot be indexed as a base plus a digit.
	 */
	public static final int IMG_3YUANLQ=524;
	public static final int IMG_4=525;
	public static final int IMG_5=526;
	public static final int IMG_6=527;
	public static final int IMG_7=528;
	public static final int IMG_CHA=529;
	public static final int IMG_CHAORENLIBAO=530;
	public static final int IMG_CHONGCULIBAO=531;
	public static final int IMG_CLOSE1=532;
	public static final int IMG_CLOSE2=533;
	public static final int IMG_FUHUO=534;
	public static final int IMG_GOU=535;
	public static final int IMG_GOUMAI1=536;
	public static final int IMG_GOUMAI2=537;
	public static final int IMG_GUOGUANJIANGLI=538;
	public static final int IMG_JINBI=539;
	public static final int IMG_JINBIBAOXIANG=540;
	public static final int IMG_JINXU001=541;
	public static final int IMG_JINXU03=542;
	public static final int IMG_JINXU10=543;
	public static final int IMG_JINXU1JIAO=544;
	public static final int IMG_JINXU20=545;
	public static final int IMG_JINXU29=546;
	public static final int IMG_JINXU3=547;
	public static final int IMG_JINYANSHU=548;
	public static final int IMG_LIJIFUHUO1=549;
	public static final int IMG_LIJIFUHUO2=550;
	public static final int IMG_LIJIGOUMAI1=551;
	public static final int IMG_LIJIGOUMAI2=552;
	public static final int IMG_LIJILINGQU1=553;
	public static final int IMG_LINQU2=554;
	public static final int IMG_NUM1=555;
	public static final int IMG_QUXIAO1=556;
	public static final int IMG_QUXIAO2=557;
	public static final int IMG_SHUIJIN=558;
	public static final int IMG_TIYANDIJIA=559;
	public static final int IMG_XIANSHIBAOXIANG=560;
	public static final int IMG_XIANSHIBAOXIANG20=561;
	public static final int IMG_XINSHOU=562;
	public static final int IMG_YUANDANLIBAO=563;
	public static final int IMG_YUZHOUSHUIJING=564;
	public static final int IMG_ZHANCHANGBAOXIANG=565;
	public static final int IMG_ZHAOHUANX=566;
	public static final int IMG_ZHAOHUANDIJIA=567;
	public static final int IMG_ZHAOHUANMENGBIYOUSI=568;
	public static final int IMG_ZUANSHIBAOXIANG=569;
	/**
	 * Start of the tiao2 row, the last three real images at 570 to 572.
	 */
	public static final int IMG_JINGYING=570;
	public static final int IMG_RUMEN=571;
	public static final int IMG_ZHANSHEN=572;
	/**
	 * Not an image: 573 is one past the last index. It equals the image count and the end bound of
	 * the tiao2 row, so it is the bound to use when looping over all images or sizing per-image
	 * storage. Any image added after IMG_ZHANSHEN must raise this value and the last packNameStr
	 * end together.
	 */
	public static final int IMG_LEN=573;

	/**
	 * The position of each name must equal the value of its IMG_ constant. Inserting or removing a
	 * name shifts every later image and breaks both the constants and the pack ranges. No folder
	 * prefix is declared for images, and the extensions differ (".jpg" and ".png"), so each entry
	 * is the complete file name.
	 */
	public static final String[] imageNameStr={"back.jpg","bg.jpg","bg1_0.png","bg1_1.png","bg1_3.png","bg1_4.png","bg2_1.png","bg2_3.png","bg2_4.png","bg3_1.png","bg3_2.png","bg3_3.png","bg3_4.png","fengmian.jpg","jiazai05.png",
																						"logo.png","logogaoqing.png","logohaohuaban.png","logowanmei.png","logoxinban.png","logozuixinban.png","quan.png","rankbg.jpg","touch_screen.png","choujiang01.png","choujiang02.png","choujiang03.png","choujiang04.png","choujiang05.png","choujiang06.png","gonggao003.png","gonggao004.png","gonggao005.png","gonggaoneirong001.png","gonggaoneirong002.png","hand.png","jizi001.png","jizi002.png","jizi003.png","jizi004.png","jizi005.png","jizi006.png","jizi007.png","jizi008.png","jizi009.png","jizi010.png","leijichongzhi.png","canren01.png","canren02.png","canren03.png","005.png","010.png","014.png","016dj.png","025.png","1003a.png","210.png","BOSS_deathA.png","JSCCa2.png","JSCCa3.png","JumpFog01b.png","LV20A.png","PointY01a.png","UI_a208.png","UI_a29.png","UI_guankashengli03.png","UI_huohuataDJ.png","UI_jinbi01.png","UI_jinbi02.png","UI_jinbi03.png","UI_jinbi04.png","UI_light_purple.png","UI_ls020.png","UI_mapfk.png","UI_paoku013.png","UI_zuanshi01.png","UI_zuanshi02.png","UI_zuanshi03.png","UI_zuanshi04.png","UIwsparticle37_Y.png","YJ20.png","bs01.png","bs02.png","btn1a.png","btn1b.png","btn4.png","btn6a.png","btn9.png","clone01.png","game_shengli.png","glow01.png","huohuata012b.png","huohuata013b.png","light_yellow02.png","light_yellow03.png","ls016.png","ls020.png","ring.png","saoguang01.png","sddilie.png","smoken01a.png","star25.png","star_0025.png","ui_daditu_smoke01.png","ui_xuanguan_JiHuo_BOSS2.png","vipbosshuoqiu.png","xiangom02.png","yxz_kongzhongzhiyuan_guangshu.png","033.png","1003b.png","BS014.png","BSclone01.png","BSclone02.png","HPredframe01.png","LJF01.png","LJF02.png","LJF03.png","PointY01.png","UI_teach_tips01.png","boomp.png","game_daji01.png","game_daji02.png","game_daji03.png","game_daji04.png","hit14.png","hit15.png","hit16.png","hit18c.png","hit20.png","hit20a.png","hit21.png","monAppear01.png","monAppear02.png","monAppear03.png","monAppear04.png","monAppear05.png","monsterGX01.png","monsterGX02.png","monsterGX03.png","monsterGX04.png","move01.png","starlight.png","teach01.png","jiazai01.jpg","jiazai02.png","jiazai03.png","jiazai04.png","chongzhi.png","chuangguan001.png","chuangguan002.png","chuangguan003.png","chuangguan004.png","chuangguan005.png","chuangguan006.png","chuangguan007.png","chuangguan008.png","chuangguan009.png","chuangguan010.png","chuangguan011.png","chuangguan012.png","chuangguan013.png","chuangguan014.png","chuangguan015.png","chuangguan016.png","chuangguan017.png","chuangguan018.png","chuangguan019.png","chuangguan020.png","chuangguan021.png","chuangguan022.png","chuangguan023.png","chuangguan024.png","chuangguan025.png","chuangguan026.png","chuangguan027.png","chuangguan028.png","chuangguan029.png","chuangguan030.png","chuangguan031.png","chuangguan032.png","duihuanma.png","gonggao.png","hengtiao.png","huohuata001.png","huohuata002.png","huohuata003.png","huohuata004.png","huohuata005.png","huohuata006.png","huohuata007.png","huohuata008.png","huohuata009.png","huohuata010.png","huohuata011.png","huohuata012.png","huohuata013.png","huohuata014.png","huohuata015.png","huohuata016.png","huohuata017.png","huohuata019.png","huohuata020.png","huohuata021.png","huohuata022.png","huohuata023.png","huohuata024.png","huohuata025.png","huohuata026.png","huohuata027.png","huohuata028.png","huohuata029.png","huohuata030.png","jiangli001.png","jiangli002.png","jiangli003.png","jiangli004.png","jiangli005.png","jiangli006.png","jiangli007.png","jiangli008.png","jiangli009.png","jiangli010.png","jiangli011.png","jineng001.png","jineng002.png","jineng003.png","jineng004.png","jineng005.png","jineng006.png","jineng007.png","jingyan001.png","jingyan002.png","jingyan003.png","jingyan004.png","jingyan005.png","jingyan006.png","jingyan007.png","jingyan008.png","jingyan009.png","jingyan010.png","jingyan011.png","jingyingtubiao.png","jizi.png","kefu001.png","kefu002.png","kefu003.png","kefu004.png","mianfeichoujiang.png","rumentubiao.png","shengji008.png","shengji009.png","shengji010.png","shengji011.png","shengji012.png","shengji013.png","shengji014.png","shengji015.png","shengji016.png","shengji017.png","shengji018.png","shengji019.png","shengji020.png","shengji021.png","shengji022.png","shengji023.png","shengji024.png","shengji025.png","shengji026.png","shengji027.png","shengji033.png","shezhi013.png","shezhi014.png","xiaosanjiao.png","zhanshentubiao.png","zhu001.png","zhu002.png","zhu003.png","zhu004.png","zhu006.png","zhu007.png","zhu008.png","zhu009.png","zhu010.png","zhu011.png","zhu012.png","zhu013.png","zhu014.png","zhu015.png","zhu016.png","zhu017.png","zhu018.png","zhu019.png","zhu020.png","zhu021.png","zhu022.png","zhu023.png","zhu024.png","zhu025.png","zhu026.png","zhu027.png","zhu028.png","zhu029.png","zhu030.png","zhu031.png","zhu032.png","zhu033.png","zhu034.png","zhu035.png","zhu036.png","zhu037.png","zhu038.png","zhu039.png","zhu040.png","zhu041.png","zhu042.png","activity001.png","activity002.png","activity003.png","activity004.png","bossname01.png","bossname02.png","bossname03.png","bossname04.png","bossname05.png","bossname06.png","bossname07.png","bossname08.png","bossname09.png","number_baoji.png","number_boss.png","number_exp.png","number_exp01.png","number_shanghai.png","number_shanghai01.png","shadow.png","tongji001.png","tongji002.png","tongji003.png","tongji004.png","tongji007.png","tongji008.png","tongji009.png","tongji011.png","tongji015.png","tongji016.png","tongji017.png","tongji018.png","tongji019.png","tongji020.png","tongji021.png","tongji022.png","tongji023.png","zhandou001.png","zhandou002.png","zhandou003.png","zhandou005.png","zhandou006.png","zhandou007.png","zhandou008.png","zhandou009.png","zhandou010.png","zhandou011.png","zhandou017.png","zhandou018.png","zhandou019.png","zhandou020.png","zhandou021.png","zhandou022.png","zhandou023.png","zhandou024.png","zhandou025.png","zhandou036.png","zhandou037.png","zhandou038.png","zhandou039.png","zhandou040.png","zhandou041.png","zhandou042.png","zhandou043.png","zhandou044.png","zhandou045.png","zhandou046.png","zhandou047.png","zhandou048.png","zhandou049.png","zhandou050.png","zhandou051.png","zhandou052.png","zhandou053.png","zhandou054.png","zhandou055.png","zhandou056.png","zhandou057.png","zhandou058.png","zhandou059.png","zhandou060.png","zhandou061.png","zhandou062.png","zhandou063.png","zhandou064.png","zhandou065.png","zhandou066.png","zhandou067.png","zhandou068.png","zhandou069.png","zhandou070.png","zhandou071.png","zhandou072.png","zhandou073.png","zhandou074.png","zhandou075.png","zhandou076.png","zhandou077.png","zhandou089.png","zhandou090.png","zhandou091.png","zhandou092.png","zhandou093.png","close.png","nine_frame.png","nine_inner.png","shengjitishi001.png","shengjitishi002.png","shengjitishi003.png","shengjitishi004.png","shezhi001.png","shezhi002.png","shezhi003.png","shezhi004.png","shezhi005.png","shezhi006.png","shezhi007.png","shezhi008.png","shezhi009.png","shezhi010.png","shezhi011.png","shezhi012.png","tip01.png","tip02.png","tip03.png","tip04.png","tip05.png","tip06.png","tip07.png","tongji010.png","tongji012.png","tongji013.png","zhandou012.png","zhandou013.png","zhandou014.png","zhandou015.png","zhandou016.png","zhandou026.png","zhandou027.png","zhandou028.png","zhandou029.png","zhandou030.png","zhandou031.png","zhandou032.png","zhandou033.png","zhandou034.png","zhandou035.png","zhandou078.png","zhandou079.png","zhandou080.png","zhandou081.png","zhandou082.png","zhandou084.png","zhandou085.png","zhandou086.png","zhandou087.png","zhandou088.png","zhandou094.png","zhandou095.png","zhandou096.png","zhandou097.png","zhandou098.png","zhandou099.png","zhandou100.png","shangchen001.png","shangchen002.png","shangchen003.png","shangchen004.png","shangchen005.png","shangchen006.png","shangchen007.png","shangchen008.png","shangchen009.png","shangchen010.png","shangchen011.png","shangchen012.png","shangchen013.png","shangchen014.png","shangchen015.png","shangchen016.png","shangchen017.png","shangchen018.png","shangchen019.png","0014.png","001yuan.png","01.png","02.png","021.png","028.png","03.png","04.png","05.png","06.png","07.png","1.png","10yuan.png","14.png","14yuan.png","1jiao.png","2.png","20yuan.png","21.png","21yuan.png","28.png","28yuan.png","29yuan.png","3.png","3yuan.png","3yuangm.png","3yuanlq.png","4.png","5.png","6.png","7.png","cha.png","chaorenlibao.png","chongculibao.png","close1.png","close2.png","fuhuo.png","gou.png","goumai1.png","goumai2.png","guoguanjiangli.png","jinbi.png","jinbibaoxiang.png","jinxu001.png","jinxu03.png","jinxu10.png","jinxu1jiao.png","jinxu20.png","jinxu29.png","jinxu3.png","jinyanshu.png","lijifuhuo1.png","lijifuhuo2.png","lijigoumai1.png","lijigoumai2.png","lijilingqu1.png","linqu2.png","num1.png","quxiao1.png","quxiao2.png","shuijin.png","tiyandijia.png","xianshibaoxiang.png","xianshibaoxiang20.png","xinshou.png","yuandanlibao.png","yuzhoushuijing.png","zhanchangbaoxiang.png","zhaohuanX.png","zhaohuandijia.png","zhaohuanmengbiyousi.png","zuanshibaoxiang.png","jingying.png","rumen.png","zhanshen.png"};

	/**
	 * The dataUI indices: lock files take 0 to 4, so DATAUI_LOCKn is simply n.
	 */
	public static final int DATAUI_LOCK0=0;
	public static final int DATAUI_LOCK1=1;
	public static final int DATAUI_LOCK2=2;
	public static final int DATAUI_LOCK3=3;
	public static final int DATAUI_LOCK4=4;
	/**
	 * Map files follow the five lock files, so DATAUI_MAPn is 5 + n. For example, DATAUI_MAP3 is
	 * 8, and DATAUI_NAME[8] is "map3.json".
	 */
	public static final int DATAUI_MAP0=5;
	public static final int DATAUI_MAP1=6;
	public static final int DATAUI_MAP2=7;
	public static final int DATAUI_MAP3=8;
	public static final int DATAUI_MAP4=9;
	public static final int DATAUI_MAP5=10;

	/**
	 * This prefix ends in a slash, so appending a name needs no separator: DATAUI_PATH +
	 * DATAUI_NAME[DATAUI_LOCK2] gives "dataUI/lock2.json". The other *_PATH constants below follow
	 * the same form.
	 */
	public static final String DATAUI_PATH="dataUI/";
	/**
	 * Eleven names, lock0 to lock4 and then map0 to map5, in the same order as the constants
	 * above. All are ".json".
	 */
	public static final String[] DATAUI_NAME={"lock0.json","lock1.json","lock2.json","lock3.json","lock4.json","map0.json","map1.json","map2.json","map3.json","map4.json","map5.json"};

	/**
	 * The only dataTxt entry, so its index is 0.
	 */
	public static final int DATATXT_TMXDIR=0;

	public static final String DATATXT_PATH="dataTxt/";
	/**
	 * A one-element array: DATATXT_PATH + DATATXT_NAME[DATATXT_TMXDIR] gives "dataTxt/tmxdir.txt".
	 */
	public static final String[] DATATXT_NAME={"tmxdir.txt"};

	/**
	 * Particle effect indices run from 0 to 38, matching the 39 names in DATAPARTICAL_NAME. The
	 * group prefix here is spelled "DATAPARTICAL", and the same spelling is used in the folder
	 * prefix below.
	 */
	public static final int DATAPARTICAL_GAME_BIANSHENG=0;
	public static final int DATAPARTICAL_GAME_CHUCHANG=1;
	public static final int DATAPARTICAL_GAME_SHENGLI_LINE=2;
	public static final int DATAPARTICAL_GINGA_SKILL4=3;
	public static final int DATAPARTICAL_MON_HURT1=4;
	/**
	 * The three monster hurt effects take consecutive indices 4 to 6, so DATAPARTICAL_MON_HURTn is
	 * 3 + n. The two role hurt effects follow the same pattern at 12 and 13.
	 */
	public static final int DATAPARTICAL_MON_HURT2=5;
	public static final int DATAPARTICAL_MON_HURT3=6;
	public static final int DATAPARTICAL_MON_SKILL_A23=7;
	public static final int DATAPARTICAL_MON_SKILL_A3=8;
	public static final int DATAPARTICAL_MON_SKILL_A3A=9;
	public static final int DATAPARTICAL_MON_SKILL_A5=10;
	public static final int DATAPARTICAL_MON_SKILL_A7=11;
	public static final int DATAPARTICAL_ROLE_HURT1=12;
	public static final int DATAPARTICAL_ROLE_HURT2=13;
	public static final int DATAPARTICAL_UI_BATTLE_APPEAR=14;
	public static final int DATAPARTICAL_UI_BATTLE_BISHA=15;
	public static final int DATAPARTICAL_UI_BATTLE_BISHAMAN=16;
	public static final int DATAPARTICAL_UI_BATTLE_FIRE=17;
	public static final int DATAPARTICAL_UI_BATTLE_GO=18;
	public static final int DATAPARTICAL_UI_BATTLE_HPFLASH=19;
	/**
	 * The ui_effect_btn entries are sorted as text, not by number, so DATAPARTICAL_UI_EFFECT_BTN10
	 * (21) comes before BTN1A (22). Reach them through the constants, not by arithmetic on the
	 * button number.
	 */
	public static final int DATAPARTICAL_UI_EFFECT_BTN1=20;
	public static final int DATAPARTICAL_UI_EFFECT_BTN10=21;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1A=22;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1B=23;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1C=24;
	public static final int DATAPARTICAL_UI_EFFECT_BTN4=25;
	public static final int DATAPARTICAL_UI_EFFECT_BTN6=26;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7=27;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7A=28;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8=29;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8A=30;
	public static final int DATAPARTICAL_UI_EFFECT_BTN9=31;
	public static final int DATAPARTICAL_UI_EFFECT_ICON1=32;
	public static final int DATAPARTICAL_UI_EFFECT_ICON2=33;
	public static final int DATAPARTICAL_UI_EFFECT_LIGHT=34;
	public static final int DATAPARTICAL_UI_EFFECT_STAR=35;
	public static final int DATAPARTICAL_UI_EFFECT_UPLV=36;
	public static final int DATAPARTICAL_UI_JUESE_JIESUO=37;
	public static final int DATAPARTICAL_UI_TEACH_FINGER=38;

	/**
	 * Appending a name gives paths such as "dataPartical/mon_hurt1.px". The folder spelling here
	 * is what every particle path will contain.
	 */
	public static final String DATAPARTICAL_PATH="dataPartical/";
	/**
	 * Every entry ends in ".px". Case varies, as in "ui_battle_Appear.px" and
	 * "UI_juese_jiesuo.px", so these strings must be kept exactly as the files are named.
	 */
	public static final String[] DATAPARTICAL_NAME={"game_biansheng.px","game_chuchang.px","game_shengli_line.px","ginga_skill4.px","mon_hurt1.px","mon_hurt2.px","mon_hurt3.px","mon_skill_a23.px","mon_skill_a3.px","mon_skill_a3a.px","mon_skill_a5.px","mon_skill_a7.px","role_hurt1.px","role_hurt2.px","ui_battle_Appear.px","ui_battle_bisha.px","ui_battle_bishaman.px","ui_battle_fire.px","ui_battle_go.px","ui_battle_Hpflash.px","ui_effect_btn1.px","ui_effect_btn10.px","ui_effect_btn1a.px","ui_effect_btn1b.px","ui_effect_btn1c.px","ui_effect_btn4.px","ui_effect_btn6.px","ui_effect_btn7.px","ui_effect_btn7a.px","ui_effect_btn8.px","ui_effect_btn8a.px","ui_effect_btn9.px","ui_effect_icon1.px","ui_effect_icon2.px","ui_effect_light.px","ui_effect_star.px","ui_effect_upLV.px","UI_juese_jiesuo.px","ui_teach_finger.px"};


	/**
	 * Sound effect indices run from 0 to 78, matching the 79 names in SOUND_NAME, in alphabetical
	 * order of the file names.
	 */
	public static final int SOUND_AIKESICHICHU=0;
	public static final int SOUND_ANNIUDIANJI=1;
	public static final int SOUND_BACKBUTTON=2;
	public static final int SOUND_BAOZHA3=3;
	public static final int SOUND_BUZU=4;
	public static final int SOUND_CHONGJI=5;
	public static final int SOUND_CHUCHANG=6;
	public static final int SOUND_DAOPI=7;
	public static final int SOUND_DAOPI2=8;
	public static final int SOUND_DAOPI3=9;
	public static final int SOUND_DAZHAO=10;
	public static final int SOUND_DIANQIU=11;
	public static final int SOUND_DIJIACHU=12;
	public static final int SOUND_FUHUO=13;
	public static final int SOUND_GOUMAIQIAN=14;
	public static final int SOUND_GUAIWUCHUXIAN=15;
	/**
	 * The hero sound sets are not uniform. Heroes 1 and 3 each have attack_1 to attack_4 and
	 * skill_1 to skill_4 (8 entries). Hero 2 has attack_1 and four skills (5 entries). Heroes 4
	 * and 5 have attack_1, attack_4 and four skills (6 entries). An index therefore cannot be
	 * computed from the hero and slot numbers.
	 */
	public static final int SOUND_HERO_1_ATTACK_1=16;
	public static final int SOUND_HERO_1_ATTACK_2=17;
	public static final int SOUND_HERO_1_ATTACK_3=18;
	public static final int SOUND_HERO_1_ATTACK_4=19;
	public static final int SOUND_HERO_1_SKILL_1=20;
	public static final int SOUND_HERO_1_SKILL_2=21;
	public static final int SOUND_HERO_1_SKILL_3=22;
	public static final int SOUND_HERO_1_SKILL_4=23;
	/**
	 * Hero 2 starts at 24 with only one attack sound, so its skills sit at 25 to 28, directly
	 * after it.
	 */
	public static final int SOUND_HERO_2_ATTACK_1=24;
	public static final int SOUND_HERO_2_SKILL_1=25;
	public static final int SOUND_HERO_2_SKILL_2=26;
	public static final int SOUND_HERO_2_SKILL_3=27;
	public static final int SOUND_HERO_2_SKILL_4=28;
	public static final int SOUND_HERO_3_ATTACK_1=29;
	public static final int SOUND_HERO_3_ATTACK_2=30;
	public static final int SOUND_HERO_3_ATTACK_3=31;
	public static final int SOUND_HERO_3_ATTACK_4=32;
	public static final int SOUND_HERO_3_SKILL_1=33;
	public static final int SOUND_HERO_3_SKILL_2=34;
	public static final int SOUND_HERO_3_SKILL_3=35;
	public static final int SOUND_HERO_3_SKILL_4=36;
	/**
	 * There is no attack_2 or attack_3 for hero 4: attack_1 is 37 and attack_4 is 38. For example,
	 * SOUND_HERO_4_SKILL_2 is 40.
	 */
	public static final int SOUND_HERO_4_ATTACK_1=37;
	public static final int SOUND_HERO_4_ATTACK_4=38;
	public static final int SOUND_HERO_4_SKILL_1=39;
	public static final int SOUND_HERO_4_SKILL_2=40;
	public static final int SOUND_HERO_4_SKILL_3=41;
	public static final int SOUND_HERO_4_SKILL_4=42;
	public static final int SOUND_HERO_5_ATTACK_1=43;
	public static final int SOUND_HERO_5_ATTACK_4=44;
	public static final int SOUND_HERO_5_SKILL_1=45;
	public static final int SOUND_HERO_5_SKILL_2=46;
	public static final int SOUND_HERO_5_SKILL_3=47;
	public static final int SOUND_HERO_5_SKILL_4=48;
	/**
	 * The hit sounds are consecutive, so SOUND_HITn is 48 + n. SOUND_HIT3 is 51, which is
	 * "hit3.ogg".
	 */
	public static final int SOUND_HIT1=49;
	public static final int SOUND_HIT2=50;
	public static final int SOUND_HIT3=51;
	public static final int SOUND_HIT4=52;
	public static final int SOUND_HIT5=53;
	public static final int SOUND_HOUJIAO=54;
	public static final int SOUND_HUIQUAN=55;
	public static final int SOUND_HUXIAO=56;
	public static final int SOUND_JIGUANG=57;
	public static final int SOUND_LEIDIAN=58;
	public static final int SOUND_LEVELUP=59;
	public static final int SOUND_LIGHT_LOCK=60;
	public static final int SOUND_MENGBIYOUSICHU=61;
	public static final int SOUND_QILIU=62;
	public static final int SOUND_SAILUOCHU=63;
	public static final int SOUND_SHENGJI=64;
	public static final int SOUND_SHENGLIYIN=65;
	public static final int SOUND_SIWANG1=66;
	public static final int SOUND_SIWANG2=67;
	public static final int SOUND_SIWANG3=68;
	public static final int SOUND_WIN=69;
	/**
	 * The three star sounds are consecutive at 70 to 72, so a star count from 1 to 3 maps to
	 * SOUND_WIN_STAR_1 + count - 1. For example, 2 stars gives 71, which is "win_star_2.ogg".
	 */
	public static final int SOUND_WIN_STAR_1=70;
	public static final int SOUND_WIN_STAR_2=71;
	public static final int SOUND_WIN_STAR_3=72;
	public static final int SOUND_XUELIANGBUZU=73;
	public static final int SOUND_YINHECHU=74;
	public static final int SOUND_ZHUAJI=75;
	public static final int SOUND_ZHUAJI2=76;
	public static final int SOUND_ZHUAJI3=77;
	public static final int SOUND_ZHUJUESIWANG=78;

	/**
	 * Every sound name ends in ".ogg". The order must match the SOUND_ constants above. This array
	 * is declared before its path constant, unlike the other groups, which does not matter for
	 * constants initialized this way.
	 */
	public static final String[] SOUND_NAME={"aikesichichu.ogg","anniudianji.ogg","backbutton.ogg","baozha3.ogg","buzu.ogg","chongji.ogg","chuchang.ogg","daopi.ogg","daopi2.ogg","daopi3.ogg","dazhao.ogg","dianqiu.ogg","dijiachu.ogg","fuhuo.ogg","goumaiqian.ogg","guaiwuchuxian.ogg","hero_1_attack_1.ogg","hero_1_attack_2.ogg","hero_1_attack_3.ogg","hero_1_attack_4.ogg","hero_1_skill_1.ogg","hero_1_skill_2.ogg","hero_1_skill_3.ogg","hero_1_skill_4.ogg","hero_2_attack_1.ogg","hero_2_skill_1.ogg","hero_2_skill_2.ogg","hero_2_skill_3.ogg","hero_2_skill_4.ogg","hero_3_attack_1.ogg","hero_3_attack_2.ogg","hero_3_attack_3.ogg","hero_3_attack_4.ogg","hero_3_skill_1.ogg","hero_3_skill_2.ogg","hero_3_skill_3.ogg","hero_3_skill_4.ogg","hero_4_attack_1.ogg","hero_4_attack_4.ogg","hero_4_skill_1.ogg","hero_4_skill_2.ogg","hero_4_skill_3.ogg","hero_4_skill_4.ogg","hero_5_attack_1.ogg","hero_5_attack_4.ogg","hero_5_skill_1.ogg","hero_5_skill_2.ogg","hero_5_skill_3.ogg","hero_5_skill_4.ogg","hit1.ogg","hit2.ogg","hit3.ogg","hit4.ogg","hit5.ogg","houjiao.ogg","huiquan.ogg","huxiao.ogg","jiguang.ogg","leidian.ogg","levelup.ogg","light_lock.ogg","mengbiyousichu.ogg","qiliu.ogg","sailuochu.ogg","shengji.ogg","shengliyin.ogg","siwang1.ogg","siwang2.ogg","siwang3.ogg","win.ogg","win_star_1.ogg","win_star_2.ogg","win_star_3.ogg","xueliangbuzu.ogg","yinhechu.ogg","zhuaji.ogg","zhuaji2.ogg","zhuaji3.ogg","zhujuesiwang.ogg"};
	/**
	 * Appending a name gives, for example, SOUND_PATH + SOUND_NAME[SOUND_WIN], which is
	 * "sound/win.ogg".
	 */
	public static final String SOUND_PATH="sound/";


	/**
	 * Music indices run from 0 to 7, matching the eight names in MUSIC_NAME.
	 */
	public static final int MUSIC_BGM_BOSS=0;
	public static final int MUSIC_BGM_CUT=1;
	public static final int MUSIC_BGM_UI=2;
	/**
	 * The three zhandou tracks are consecutive at 3 to 5, so track n is MUSIC_BGM_ZHANDOU1 + n -
	 * 1.
	 */
	public static final int MUSIC_BGM_ZHANDOU1=3;
	public static final int MUSIC_BGM_ZHANDOU2=4;
	public static final int MUSIC_BGM_ZHANDOU3=5;
	public static final int MUSIC_KAIJI=6;
	public static final int MUSIC_LOSE=7;

	/**
	 * The extensions differ: "bgm_cut.ogg" is the only ".ogg", and the other seven are ".mp3". The
	 * file format has to be taken from the name, not assumed for the group.
	 */
	public static final String[] MUSIC_NAME={"bgm_boss.mp3","bgm_cut.ogg","bgm_UI.mp3","bgm_zhandou1.mp3","bgm_zhandou2.mp3","bgm_zhandou3.mp3","kaiji.mp3","lose.mp3"};
	/**
	 * Appending a name gives, for example, MUSIC_PATH + MUSIC_NAME[MUSIC_KAIJI], which is
	 * "music/kaiji.mp3".
	 */
	public static final String MUSIC_PATH="music/";

	/**
	 * Spine indices run from 0 to 27, matching the 28 names in SPINE_NAME.
	 */
	public static final int SPINE_ACTCHUCHANG=0;
	public static final int SPINE_AIKESI=1;
	public static final int SPINE_BAOXIANG=2;
	public static final int SPINE_BOSSCHUCHANG=3;
	public static final int SPINE_BUWANG=4;
	public static final int SPINE_DIJIA=5;
	public static final int SPINE_DISHI=6;
	public static final int SPINE_FENGMIAN=7;
	public static final int SPINE_GINGA=8;
	public static final int SPINE_HUANGFENG=9;
	public static final int SPINE_MEBIUS=10;
	/**
	 * The moster entries are consecutive, so SPINE_MOSTER_nn is 10 + nn. SPINE_MOSTER_05 is 15,
	 * and SPINE_NAME[15] is "moster_05". The group name is spelled "MOSTER" here and "moster" in
	 * the files.
	 */
	public static final int SPINE_MOSTER_01=11;
	public static final int SPINE_MOSTER_02=12;
	public static final int SPINE_MOSTER_03=13;
	public static final int SPINE_MOSTER_04=14;
	public static final int SPINE_MOSTER_05=15;
	public static final int SPINE_MOSTER_06=16;
	public static final int SPINE_MOSTER_07=17;
	public static final int SPINE_MOSTER_08=18;
	public static final int SPINE_MOSTER_09=19;
	public static final int SPINE_MOSTER_10=20;
	public static final int SPINE_MOSTER_11=21;
	public static final int SPINE_MOSTER_12=22;
	public static final int SPINE_MOSTER_13=23;
	public static final int SPINE_SAILUO=24;
	public static final int SPINE_SKILL=25;
	public static final int SPINE_TIANFU=26;
	public static final int SPINE_WANGSHA=27;

	/**
	 * Unlike every other name array, these names carry no extension, so whatever file suffixes are
	 * needed must be added to the name. Case is mixed ("ACTChuChang", "BossChuchang", "Skill"),
	 * and the strings must match the files exactly.
	 */
	public static final String[] SPINE_NAME={"ACTChuChang","aikesi","baoxiang","BossChuchang","buwang","dijia","dishi","fengmian","ginga","huangfeng","mebius","moster_01","moster_02","moster_03","moster_04","moster_05","moster_06","moster_07","moster_08","moster_09","moster_10","moster_11","moster_12","moster_13","sailuo","Skill","tianfu","wangsha"};
	/**
	 * Appending a name gives a base such as "spine/dijia", which has no extension yet.
	 */
	public static final String SPINE_PATH="spine/";

	/**
	 * TMX_ACT at 0 stands apart from the chapter and level entries that follow it, and its file is
	 * "act.xml".
	 */
	public static final int TMX_ACT=0;
	/**
	 * The chapter entries come in blocks of seven after TMX_ACT, so TMX_ACT_c_l is (c - 1) * 7 +
	 * l. For example, TMX_ACT_3_4 is 2 * 7 + 4 = 18, and TMX_NAME[18] is "act_3_4.xml". The
	 * highest index, TMX_ACT_6_7, is 5 * 7 + 7 = 42.
	 */
	public static final int TMX_ACT_1_1=1;
	public static final int TMX_ACT_1_2=2;
	public static final int TMX_ACT_1_3=3;
	public static final int TMX_ACT_1_4=4;
	public static final int TMX_ACT_1_5=5;
	public static final int TMX_ACT_1_6=6;
	public static final int TMX_ACT_1_7=7;
	/**
	 * Chapter 2 begins here at 1 * 7 + 1 = 8, one past TMX_ACT_1_7. Every chapter start is 7
	 * higher than the one before (8, 15, 22, 29, 36).
	 */
	public static final int TMX_ACT_2_1=8;
	public static final int TMX_ACT_2_2=9;
	public static final int TMX_ACT_2_3=10;
	public static final int TMX_ACT_2_4=11;
	public static final int TMX_ACT_2_5=12;
	public static final int TMX_ACT_2_6=13;
	public static final int TMX_ACT_2_7=14;
	public static final int TMX_ACT_3_1=15;
	public static final int TMX_ACT_3_2=16;
	public static final int TMX_ACT_3_3=17;
	public static final int TMX_ACT_3_4=18;
	public static final int TMX_ACT_3_5=19;
	public static final int TMX_ACT_3_6=20;
	public static final int TMX_ACT_3_7=21;
	public static final int TMX_ACT_4_1=22;
	public static final int TMX_ACT_4_2=23;
	public static final int TMX_ACT_4_3=24;
	public static final int TMX_ACT_4_4=25;
	public static final int TMX_ACT_4_5=26;
	public static final int TMX_ACT_4_6=27;
	public static final int TMX_ACT_4_7=28;
	public static final int TMX_ACT_5_1=29;
	public static final int TMX_ACT_5_2=30;
	public static final int TMX_ACT_5_3=31;
	public static final int TMX_ACT_5_4=32;
	public static final int TMX_ACT_5_5=33;
	public static final int TMX_ACT_5_6=34;
	public static final int TMX_ACT_5_7=35;
	public static final int TMX_ACT_6_1=36;
	public static final int TMX_ACT_6_2=37;
	public static final int TMX_ACT_6_3=38;
	public static final int TMX_ACT_6_4=39;
	public static final int TMX_ACT_6_5=40;
	public static final int TMX_ACT_6_6=41;
	public static final int TMX_ACT_6_7=42;

	/**
	 * There are 43 names, "act.xml" followed by six chapters of seven levels each. These files use
	 * ".xml" even though the group and folder are named tmx.
	 */
	public static final String[] TMX_NAME={"act.xml","act_1_1.xml","act_1_2.xml","act_1_3.xml","act_1_4.xml","act_1_5.xml","act_1_6.xml","act_1_7.xml","act_2_1.xml","act_2_2.xml","act_2_3.xml","act_2_4.xml","act_2_5.xml","act_2_6.xml","act_2_7.xml","act_3_1.xml","act_3_2.xml","act_3_3.xml","act_3_4.xml","act_3_5.xml","act_3_6.xml","act_3_7.xml","act_4_1.xml","act_4_2.xml","act_4_3.xml","act_4_4.xml","act_4_5.xml","act_4_6.xml","act_4_7.xml","act_5_1.xml","act_5_2.xml","act_5_3.xml","act_5_4.xml","act_5_5.xml","act_5_6.xml","act_5_7.xml","act_6_1.xml","act_6_2.xml","act_6_3.xml","act_6_4.xml","act_6_5.xml","act_6_6.xml","act_6_7.xml"};
	/**
	 * Appending a name gives, for example, "tmx/act_1_1.xml".
	 */
	public static final String TMX_PATH="tmx/";

	/**
	 * Database indices run from 0 to 10, matching the 11 names in DATABASE_NAME, in
	 * case-insensitive alphabetical order of the file names.
	 */
	public static final int DATABASE_AICONFIG=0;
	public static final int DATABASE_ALIEN_VALUE=1;
	public static final int DATABASE_LOCK_EXTRA=2;
	public static final int DATABASE_LOCK_WULING=3;
	public static final int DATABASE_MONSTER_VALUE=4;
	public static final int DATABASE_RANK_RESULT=5;
	public static final int DATABASE_SHAKECONFIG=6;
	public static final int DATABASE_SKILL_HURT=7;
	public static final int DATABASE_STATUSCONFIG=8;
	public static final int DATABASE_STORYCONFIG=9;
	public static final int DATABASE_TASKCONFIG=10;

	/**
	 * The files are of two kinds: ".xml" (AIConfig, ShakeConfig, StatusConfig, StoryConfig,
	 * TaskConfig) and ".data" (the six others). A reader chosen by index must expect the format
	 * shown by that entry's extension.
	 */
	public static final String[] DATABASE_NAME={"AIConfig.xml","alien_value.data","lock_extra.data","lock_wuling.data","monster_value.data","rank_result.data","ShakeConfig.xml","skill_hurt.data","StatusConfig.xml","StoryConfig.xml","TaskConfig.xml"};
	/**
	 * Appending a name gives, for example, DATABASE_PATH + DATABASE_NAME[DATABASE_SKILL_HURT],
	 * which is "database/skill_hurt.data".
	 */
	public static final String DATABASE_PATH="database/";

	/**
	 * Each font takes two indices, a ".fnt" entry followed by a "_0.png" entry with the same stem.
	 * A font's image is therefore its own index plus one: FONT_FONT1 is 0 and FONT_FONT1_0 is 1.
	 */
	public static final int FONT_FONT1=0;
	public static final int FONT_FONT1_0=1;
	public static final int FONT_INFO=2;
	public static final int FONT_INFO_0=3;

	/**
	 * Names are in the pairs described above: "font1.fnt" with "font1_0.png", and "info.fnt" with
	 * "info_0.png".
	 */
	public static final String[] FONT_NAME={"font1.fnt","font1_0.png","info.fnt","info_0.png"};
	public static final String FONT_PATH="font/";

	/**
	 * An empty array with no index constants. A loop over it does nothing, and any index into it
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] SKIN_NAME={};
	public static final String SKIN_PATH="skin/";

	/**
	 * Also empty and without index constants, so the prefix below it is never joined to a name
	 * from this array.
	 */
	public static final String[] MAPTILES_NAME={};
	public static final String MAPTILES_PATH="maptiles/";

}
