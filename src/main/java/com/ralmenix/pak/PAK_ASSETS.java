/*
 * Maps every game asset to a fixed integer index and a relative path, so other code can name a
 * file by constant instead of by literal string. A loader joins a folder prefix such as SOUND_PATH
 * with an entry from the matching name array such as SOUND_NAME, picked by an index constant such
 * as SOUND_HIT1. Images work differently: imageNameStr is one flat list, and packNameStr splits it
 * into contiguous index ranges, one per pack folder. Index constants, name arrays and pack ranges
 * must stay in step, so adding or removing one file means editing all three places.
 */
package com.ralmenix.pak;

/**
 * Every field here is implicitly public, static and final because it sits in an interface, so none
 * can be reassigned. A class that implements PAK_ASSETS can use the names without qualification.
 * The int, String and boolean fields are compile-time constants, so javac copies their values into
 * each class that reads them. After changing a value, every user must be recompiled, or it will
 * keep the old number. The arrays are not constants in this sense and are read at run time.
 */
public interface PAK_ASSETS {
    // debug开关
    public static boolean isDebugMode = false;
    /**搜寻资源所在路径等公共属性*/
    public static String DATABASE_PATH = "database/";
    /**
     * Every folder prefix here ends in a slash so it can be joined directly to a file name. For
     * example, DATAPARTICAL_PATH + DATAPARTICAL_NAME[DATAPARTICAL_MON_HURT2] gives
     * "dataPartical/mon_hurt2.px", because index 5 of that array is mon_hurt2.px. Each prefix
     * pairs only with the name array of the same stem; mixing them builds paths to folders that do
     * not hold those files.
     */
    public static String DATAPARTICAL_PATH = "dataPartical/";
    /**
     * Pairs with DATATXT_NAME, which holds a single entry, so the only valid file path built from
     * this prefix is "dataTxt/tmxdir.txt".
     */
    public static String DATATXT_PATH = "dataTxt/";
    /**
     * Pairs with DATAUI_NAME, whose eleven entries are all .json files; joined with index
     * DATAUI_LOCK2 it gives "dataUI/lock2.json".
     */
    public static String DATAUI_PATH = "dataUI/";
    /**
     * Pairs with FONT_NAME, which lists both .fnt files and .png images under this one folder, so
     * both kinds of path start with "font/".
     */
    public static String FONT_PATH = "font/";
    /**
     * Pairs with MAPTILES_NAME, which is empty, and there are no MAPTILES_ index constants. No
     * file path is ever built from this prefix through the array; the prefix alone still names the
     * folder.
     */
    public static String MAPTILES_PATH = "maptiles/";
    /**
     * Pairs with MUSIC_NAME; the resulting paths end in either .mp3 or .ogg, because that array
     * mixes both formats.
     */
    public static String MUSIC_PATH = "music/";
    /**
     * Pairs with SKIN_NAME, which is empty, and there are no SKIN_ index constants, so this prefix
     * has no listed files to join with.
     */
    public static String SKIN_PATH = "skin/";
    /**
     * Pairs with SOUND_NAME, all .ogg; for example SOUND_PATH + SOUND_NAME[SOUND_WIN] gives
     * "sound/win.ogg", since SOUND_WIN is 69 and entry 69 is win.ogg.
     */
    public static String SOUND_PATH = "sound/";
    /**
     * Pairs with SPINE_NAME, whose entries have no extension, so this prefix plus a name yields an
     * extensionless path such as "spine/ginga".
     */
    public static String SPINE_PATH = "spine/";
    /**
     * Pairs with TMX_NAME, whose entries are all .xml files despite the folder name; TMX_PATH +
     * TMX_NAME[TMX_ACT] gives "tmx/act.xml".
     */
    public static String TMX_PATH = "tmx/";
    /**所有需要加载的文件名称汇总*/
    public static String[] DATABASE_NAME = { "AIConfig.xml", "alien_value.data", "lock_extra.data", "lock_wuling.data", "monster_value.data", "rank_result.data", "ShakeConfig.xml", "skill_hurt.data", "StatusConfig.xml", "StoryConfig.xml", "TaskConfig.xml", }; //11
    /**
     * Each NAME array, including DATABASE_NAME just above, is indexed by the constants of the same
     * stem further down. Position in the array is the only link between a constant and its file,
     * so the order must not change without renumbering those constants. The trailing count
     * comments record each array's length: 39 here, with valid indices 0 to 38, and DATABASE_NAME
     * has 11. Entries follow case-insensitive alphabetical order, so a new file usually lands
     * mid-array and shifts every later index by one.
     */
    public static String[] DATAPARTICAL_NAME = { "game_biansheng.px", "game_chuchang.px", "game_shengli_line.px", "ginga_skill4.px", "mon_hurt1.px", "mon_hurt2.px", "mon_hurt3.px", "mon_skill_a23.px", "mon_skill_a3.px", "mon_skill_a3a.px", "mon_skill_a5.px", "mon_skill_a7.px", "role_hurt1.px", "role_hurt2.px", "ui_battle_Appear.px", "ui_battle_bisha.px", "ui_battle_bishaman.px", "ui_battle_fire.px", "ui_battle_go.px", "ui_battle_Hpflash.px", "ui_effect_btn1.px", "ui_effect_btn10.px", "ui_effect_btn1a.px", "ui_effect_btn1b.px", "ui_effect_btn1c.px", "ui_effect_btn4.px", "ui_effect_btn6.px", "ui_effect_btn7.px", "ui_effect_btn7a.px", "ui_effect_btn8.px", "ui_effect_btn8a.px", "ui_effect_btn9.px", "ui_effect_icon1.px", "ui_effect_icon2.px", "ui_effect_light.px", "ui_effect_star.px", "ui_effect_upLV.px", "UI_juese_jiesuo.px", "ui_teach_finger.px", }; //39
    /**
     * One element, so DATATXT_TMXDIR = 0 is the only valid index; any other index throws
     * ArrayIndexOutOfBoundsException when read.
     */
    public static String[] DATATXT_NAME = { "tmxdir.txt", }; //1
    /**
     * Five lock files sit at 0 to 4 and six map files at 5 to 10, so a map file's index is 5 plus
     * its digit. For example map3.json is at 8, which matches DATAUI_MAP3. Adding a lock file
     * would move every map index up by one.
     */
    public static String[] DATAUI_NAME = { "lock0.json", "lock1.json", "lock2.json", "lock3.json", "lock4.json", "map0.json", "map1.json", "map2.json", "map3.json", "map4.json", "map5.json", }; //11
    /**
     * Each .fnt file is followed by a .png with the same stem plus "_0", so FONT_FONT1 and
     * FONT_FONT1_0 (0 and 1) are adjacent, and likewise FONT_INFO and FONT_INFO_0 (2 and 3).
     */
    public static String[] FONT_NAME = { "font1.fnt", "font1_0.png", "info.fnt", "info_0.png", }; //4
    /**
     * Length zero: a loop over it runs no times, and any index throws
     * ArrayIndexOutOfBoundsException. No index constants refer to it.
     */
    public static String[] MAPTILES_NAME = {};//0
    /**
     * Eight tracks, mixing .mp3 and .ogg. Sorting ignores case, which is why bgm_UI falls between
     * bgm_cut and bgm_zhandou1. The index constants run 0 to 7 in the same order.
     */
    public static String[] MUSIC_NAME = { "bgm_boss.mp3", "bgm_cut.ogg", "bgm_UI.mp3", "bgm_zhandou1.mp3", "bgm_zhandou2.mp3", "bgm_zhandou3.mp3", "kaiji.mp3", "lose.mp3", }; //8
    /**
     * Empty, like MAPTILES_NAME, with no index constants; iterating it does nothing, and indexing
     * it always throws.
     */
    public static String[] SKIN_NAME = {};//0
    /**
     * 79 entries, indices 0 to 78. The hero groups are not uniform: hero 1 and hero 3 have four
     * attacks and four skills each, hero 2 has one attack, and heroes 4 and 5 have attacks 1 and 4
     * only. So a SOUND_HERO index cannot be computed from hero and attack numbers. For example
     * hero_4_attack_4 is 38, right after hero_4_attack_1 at 37.
     */
    public static String[] SOUND_NAME = { "aikesichichu.ogg", "anniudianji.ogg", "backbutton.ogg", "baozha3.ogg", "buzu.ogg", "chongji.ogg", "chuchang.ogg", "daopi.ogg", "daopi2.ogg", "daopi3.ogg", "dazhao.ogg", "dianqiu.ogg", "dijiachu.ogg", "fuhuo.ogg", "goumaiqian.ogg", "guaiwuchuxian.ogg", "hero_1_attack_1.ogg", "hero_1_attack_2.ogg", "hero_1_attack_3.ogg", "hero_1_attack_4.ogg", "hero_1_skill_1.ogg", "hero_1_skill_2.ogg", "hero_1_skill_3.ogg", "hero_1_skill_4.ogg", "hero_2_attack_1.ogg", "hero_2_skill_1.ogg", "hero_2_skill_2.ogg", "hero_2_skill_3.ogg", "hero_2_skill_4.ogg", "hero_3_attack_1.ogg", "hero_3_attack_2.ogg", "hero_3_attack_3.ogg", "hero_3_attack_4.ogg", "hero_3_skill_1.ogg", "hero_3_skill_2.ogg", "hero_3_skill_3.ogg", "hero_3_skill_4.ogg", "hero_4_attack_1.ogg", "hero_4_attack_4.ogg", "hero_4_skill_1.ogg", "hero_4_skill_2.ogg", "hero_4_skill_3.ogg", "hero_4_skill_4.ogg", "hero_5_attack_1.ogg", "hero_5_attack_4.ogg", "hero_5_skill_1.ogg", "hero_5_skill_2.ogg", "hero_5_skill_3.ogg", "hero_5_skill_4.ogg", "hit1.ogg", "hit2.ogg", "hit3.ogg", "hit4.ogg", "hit5.ogg", "houjiao.ogg", "huiquan.ogg", "huxiao.ogg", "jiguang.ogg", "leidian.ogg", "levelup.ogg", "light_lock.ogg", "mengbiyousichu.ogg", "qiliu.ogg", "sailuochu.ogg", "shengji.ogg", "shengliyin.ogg", "siwang1.ogg", "siwang2.ogg", "siwang3.ogg", "win.ogg", "win_star_1.ogg", "win_star_2.ogg", "win_star_3.ogg", "xueliangbuzu.ogg", "yinhechu.ogg", "zhuaji.ogg", "zhuaji2.ogg", "zhuaji3.ogg", "zhujuesiwang.ogg", }; //79
    /**
     * 28 entries with no file extension, unlike every other list here. The thirteen moster_
     * entries occupy 11 to 23 in numeric order, and the spelling moster is matched exactly by the
     * SPINE_MOSTER constants.
     */
    public static String[] SPINE_NAME = { "ACTChuChang", "aikesi", "baoxiang", "BossChuchang", "buwang", "dijia", "dishi", "fengmian", "ginga", "huangfeng", "mebius", "moster_01", "moster_02", "moster_03", "moster_04", "moster_05", "moster_06", "moster_07", "moster_08", "moster_09", "moster_10", "moster_11", "moster_12", "moster_13", "sailuo", "Skill", "tianfu", "wangsha", }; //28
    /**
     * act.xml sits at 0, followed by six groups of seven. The index of act_a_b.xml is (a - 1) * 7
     * + b; for act_3_2 that gives 2 * 7 + 2 = 16, matching TMX_ACT_3_2. A group with a different
     * size would break this pattern for every later group.
     */
    public static String[] TMX_NAME = { "act.xml", "act_1_1.xml", "act_1_2.xml", "act_1_3.xml", "act_1_4.xml", "act_1_5.xml", "act_1_6.xml", "act_1_7.xml", "act_2_1.xml", "act_2_2.xml", "act_2_3.xml", "act_2_4.xml", "act_2_5.xml", "act_2_6.xml", "act_2_7.xml", "act_3_1.xml", "act_3_2.xml", "act_3_3.xml", "act_3_4.xml", "act_3_5.xml", "act_3_6.xml", "act_3_7.xml", "act_4_1.xml", "act_4_2.xml", "act_4_3.xml", "act_4_4.xml", "act_4_5.xml", "act_4_6.xml", "act_4_7.xml", "act_5_1.xml", "act_5_2.xml", "act_5_3.xml", "act_5_4.xml", "act_5_5.xml", "act_5_6.xml", "act_5_7.xml", "act_6_1.xml", "act_6_2.xml", "act_6_3.xml", "act_6_4.xml", "act_6_5.xml", "act_6_6.xml", "act_6_7.xml", }; //43
    /*PACK文件夹属性*/
    public static String[][] packNameStr = {
            {"0","34","activity",},//0-33
            {"34","37","canren",},//34-36
            {"37","48","guoguan",},//37-47
            {"48","106","imageAParticle",},//48-105
            {"106","141","imageParticle",},//106-140
            {"141","145","load",},//141-144
            {"145","313","mainUi",},//145-312
            {"313","416","playUi",},//313-415
            {"416","477","public",},//416-476
            {"477","496","shop",},//477-495
            {"496","568","tiao",},//496-567
            {"568","571","tiao2",},//568-570
    };
    /**
     * Each PACK_ constant is a row index into packNameStr. Each row holds three strings: the first
     * index of imageNameStr in the pack, the index just past its last image, and the pack folder
     * name. The trailing comments confirm the end is exclusive, for example 0-33 for row
     * {"0","34",...}. The bounds are text, so a reader must parse them to int. Rows are
     * contiguous: each start equals the previous end, and together they cover 0 to 570.
     */
    public static int PACK_ACTIVITY = 0;
    /**
     * Row 1 spans 34 to 36, three images, exactly IMG_CANREN01 to IMG_CANREN03.
     */
    public static int PACK_CANREN = 1;
    /**
     * Row 2 spans 37 to 47, eleven images, from IMG_GUOGUAN001 to IMG_GUOGUAN011.
     */
    public static int PACK_GUOGUAN = 2;
    /**
     * Row 3 spans 48 to 105, 58 images, from IMG_005 to IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU. It
     * covers two blank-line groups of IMG_ constants below.
     */
    public static int PACK_IMAGEAPARTICLE = 3;
    /**
     * Row 4 spans 106 to 140, 35 images, from IMG_033 to IMG_TEACH01.
     */
    public static int PACK_IMAGEPARTICLE = 4;
    /**
     * Row 5 spans 141 to 144, four images, IMG_JIAZAI01 to IMG_JIAZAI04. IMG_JIAZAI05 is at 585,
     * outside every pack row.
     */
    public static int PACK_LOAD = 5;
    /**
     * Row 6 spans 145 to 312, 168 images, the largest range, from IMG_CHONGZHI to IMG_ZHU042.
     */
    public static int PACK_MAINUI = 6;
    /**
     * Row 7 spans 313 to 415, 103 images, from IMG_ACTIVITY001 to IMG_ZHANDOU093, across five
     * blank-line groups of constants.
     */
    public static int PACK_PLAYUI = 7;
    /**
     * Row 8 spans 416 to 476, 61 images, from IMG_CLOSE to IMG_ZHANDOU100.
     */
    public static int PACK_PUBLIC = 8;
    /**
     * Row 9 is {"477","496","shop"}, covering IMG_SHANGCHEN001 at 477 to IMG_SHANGCHEN019 at 495,
     * which is 496 - 477 = 19 images.
     */
    public static int PACK_SHOP = 9;
    /**
     * Row 10 spans 496 to 567, 72 images, from IMG_0014 to IMG_ZUANSHIBAOXIANG.
     */
    public static int PACK_TIAO = 10;
    /**
     * Row 11, the last, spans 568 to 570. Its end of 571 is IMG_BACK, the first image outside all
     * packs, so a search over the rows finds no pack for indices 571 to 600.
     */
    public static int PACK_TIAO2 = 11;

    /**
     * Names are grouped by pack in the same order as packNameStr rows, so an image's pack is the
     * row whose start <= index < end. For example IMG_HAND = 11 falls in row 0, "activity". Both
     * .png and .jpg files appear. Inserting a name shifts every later IMG_ constant and every
     * later pack bound, so all three must be edited together.
     */
    public static String[] imageNameStr = {
            "choujiang01.png",
            "choujiang02.png",
            "choujiang03.png",
            "choujiang04.png",
            "choujiang05.png",
            "choujiang06.png",
            "gonggao003.png",
            "gonggao004.png",
            "gonggao005.png",
            "gonggaoneirong001.png",
            "gonggaoneirong002.png",
            "hand.png",
            "jizi001.png",
            "jizi002.png",
            "jizi003.png",
            "jizi004.png",
            "jizi005.png",
            "jizi006.png",
            "jizi007.png",
            "jizi008.png",
            "jizi009.png",
            "jizi010.png",
            "leijichongzhi.png",
            "mi1.png",
            "mi10.png",
            "mi11.png",
            "mi2.png",
            "mi4.png",
            "mi5.png",
            "mi6.png",
            "mi7.png",
            "mi8.png",
            "mi9.png",
            "mibutton.png",
            "canren01.png",
            "canren02.png",
            "canren03.png",
            "guoguan001.png",
            "guoguan002.png",
            "guoguan003.png",
            "guoguan004.png",
            "guoguan005.png",
            "guoguan006.png",
            "guoguan007.png",
            "guoguan008.png",
            "guoguan009.png",
            "guoguan010.png",
            "guoguan011.png",
            "005.png",
            "010.png",
            "014.png",
            "016dj.png",
            "025.png",
            "1003a.png",
            "210.png",
            "BOSS_deathA.png",
            "JSCCa2.png",
            "JSCCa3.png",
            "JumpFog01b.png",
            "LV20A.png",
            "PointY01a.png",
            "UI_a208.png",
            "UI_a29.png",
            "UI_guankashengli03.png",
            "UI_huohuataDJ.png",
            "UI_jinbi01.png",
            "UI_jinbi02.png",
            "UI_jinbi03.png",
            "UI_jinbi04.png",
            "UI_light_purple.png",
            "UI_ls020.png",
            "UI_mapfk.png",
            "UI_paoku013.png",
            "UI_zuanshi01.png",
            "UI_zuanshi02.png",
            "UI_zuanshi03.png",
            "UI_zuanshi04.png",
            "UIwsparticle37_Y.png",
            "YJ20.png",
            "bs01.png",
            "bs02.png",
            "btn1a.png",
            "btn1b.png",
            "btn4.png",
            "btn6a.png",
            "btn9.png",
            "clone01.png",
            "game_shengli.png",
            "glow01.png",
            "huohuata012b.png",
            "huohuata013b.png",
            "light_yellow02.png",
            "light_yellow03.png",
            "ls016.png",
            "ls020.png",
            "ring.png",
            "saoguang01.png",
            "sddilie.png",
            "smoken01a.png",
            "star25.png",
            "star_0025.png",
            "ui_daditu_smoke01.png",
            "ui_xuanguan_JiHuo_BOSS2.png",
            "vipbosshuoqiu.png",
            "xiangom02.png",
            "yxz_kongzhongzhiyuan_guangshu.png",
            "033.png",
            "1003b.png",
            "BS014.png",
            "BSclone01.png",
            "BSclone02.png",
            "HPredframe01.png",
            "LJF01.png",
            "LJF02.png",
            "LJF03.png",
            "PointY01.png",
            "UI_teach_tips01.png",
            "boomp.png",
            "game_daji01.png",
            "game_daji02.png",
            "game_daji03.png",
            "game_daji04.png",
            "hit14.png",
            "hit15.png",
            "hit16.png",
            "hit18c.png",
            "hit20.png",
            "hit20a.png",
            "hit21.png",
            "monAppear01.png",
            "monAppear02.png",
            "monAppear03.png",
            "monAppear04.png",
            "monAppear05.png",
            "monsterGX01.png",
            "monsterGX02.png",
            "monsterGX03.png",
            "monsterGX04.png",
            "move01.png",
            "starlight.png",
            "teach01.png",
            "jiazai01.jpg",
            "jiazai02.png",
            "jiazai03.png",
            "jiazai04.png",
            "chongzhi.png",
            "chuangguan001.png",
            "chuangguan002.png",
            "chuangguan003.png",
            "chuangguan004.png",
            "chuangguan005.png",
            "chuangguan006.png",
            "chuangguan007.png",
            "chuangguan008.png",
            "chuangguan009.png",
            "chuangguan010.png",
            "chuangguan011.png",
            "chuangguan012.png",
            "chuangguan013.png",
            "chuangguan014.png",
            "chuangguan015.png",
            "chuangguan016.png",
            "chuangguan017.png",
            "chuangguan018.png",
            "chuangguan019.png",
            "chuangguan020.png",
            "chuangguan021.png",
            "chuangguan022.png",
            "chuangguan023.png",
            "chuangguan024.png",
            "chuangguan025.png",
            "chuangguan026.png",
            "chuangguan027.png",
            "chuangguan028.png",
            "chuangguan029.png",
            "chuangguan030.png",
            "chuangguan031.png",
            "chuangguan032.png",
            "duihuanma.png",
            "gonggao.png",
            "hengtiao.png",
            "huohuata001.png",
            "huohuata002.png",
            "huohuata003.png",
            "huohuata004.png",
            "huohuata005.png",
            "huohuata006.png",
            "huohuata007.png",
            "huohuata008.png",
            "huohuata009.png",
            "huohuata010.png",
            "huohuata011.png",
            "huohuata012.png",
            "huohuata013.png",
            "huohuata014.png",
            "huohuata015.png",
            "huohuata016.png",
            "huohuata017.png",
            "huohuata019.png",
            "huohuata020.png",
            "huohuata021.png",
            "huohuata022.png",
            "huohuata023.png",
            "huohuata024.png",
            "huohuata025.png",
            "huohuata026.png",
            "huohuata027.png",
            "huohuata028.png",
            "huohuata029.png",
            "huohuata030.png",
            "jiangli001.png",
            "jiangli002.png",
            "jiangli003.png",
            "jiangli004.png",
            "jiangli005.png",
            "jiangli006.png",
            "jiangli007.png",
            "jiangli008.png",
            "jiangli009.png",
            "jiangli010.png",
            "jiangli011.png",
            "jineng001.png",
            "jineng002.png",
            "jineng003.png",
            "jineng004.png",
            "jineng005.png",
            "jineng006.png",
            "jineng007.png",
            "jingyan001.png",
            "jingyan002.png",
            "jingyan003.png",
            "jingyan004.png",
            "jingyan005.png",
            "jingyan006.png",
            "jingyan007.png",
            "jingyan008.png",
            "jingyan009.png",
            "jingyan010.png",
            "jingyan011.png",
            "jingyingtubiao.png",
            "jizi.png",
            "kefu001.png",
            "kefu002.png",
            "kefu003.png",
            "kefu004.png",
            "mianfeichoujiang.png",
            "rumentubiao.png",
            "shengji008.png",
            "shengji009.png",
            "shengji010.png",
            "shengji011.png",
            "shengji012.png",
            "shengji013.png",
            "shengji014.png",
            "shengji015.png",
            "shengji016.png",
            "shengji017.png",
            "shengji018.png",
            "shengji019.png",
            "shengji020.png",
            "shengji021.png",
            "shengji022.png",
            "shengji023.png",
            "shengji024.png",
            "shengji025.png",
            "shengji026.png",
            "shengji027.png",
            "shengji033.png",
            "shezhi013.png",
            "shezhi014.png",
            "xiaosanjiao.png",
            "zhanshentubiao.png",
            "zhu001.png",
            "zhu002.png",
            "zhu003.png",
            "zhu004.png",
            "zhu006.png",
            "zhu007.png",
            "zhu008.png",
            "zhu009.png",
            "zhu010.png",
            "zhu011.png",
            "zhu012.png",
            "zhu013.png",
            "zhu014.png",
            "zhu015.png",
            "zhu016.png",
            "zhu017.png",
            "zhu018.png",
            "zhu019.png",
            "zhu020.png",
            "zhu021.png",
            "zhu022.png",
            "zhu023.png",
            "zhu024.png",
            "zhu025.png",
            "zhu026.png",
            "zhu027.png",
            "zhu028.png",
            "zhu029.png",
            "zhu030.png",
            "zhu031.png",
            "zhu032.png",
            "zhu033.png",
            "zhu034.png",
            "zhu035.png",
            "zhu036.png",
            "zhu037.png",
            "zhu038.png",
            "zhu039.png",
            "zhu040.png",
            "zhu041.png",
            "zhu042.png",
            "activity001.png",
            "activity002.png",
            "activity003.png",
            "activity004.png",
            "bossname01.png",
            "bossname02.png",
            "bossname03.png",
            "bossname04.png",
            "bossname05.png",
            "bossname06.png",
            "bossname07.png",
            "bossname08.png",
            "bossname09.png",
            "number_baoji.png",
            "number_boss.png",
            "number_exp.png",
            "number_exp01.png",
            "number_shanghai.png",
            "number_shanghai01.png",
            "shadow.png",
            "tongji001.png",
            "tongji002.png",
            "tongji003.png",
            "tongji004.png",
            "tongji007.png",
            "tongji008.png",
            "tongji009.png",
            "tongji011.png",
            "tongji015.png",
            "tongji016.png",
            "tongji017.png",
            "tongji018.png",
            "tongji019.png",
            "tongji020.png",
            "tongji021.png",
            "tongji022.png",
            "tongji023.png",
            "zhandou001.png",
            "zhandou002.png",
            "zhandou003.png",
            "zhandou005.png",
            "zhandou006.png",
            "zhandou007.png",
            "zhandou008.png",
            "zhandou009.png",
            "zhandou010.png",
            "zhandou011.png",
            "zhandou017.png",
            "zhandou018.png",
            "zhandou019.png",
            "zhandou020.png",
            "zhandou021.png",
            "zhandou022.png",
            "zhandou023.png",
            "zhandou024.png",
            "zhandou025.png",
            "zhandou036.png",
            "zhandou037.png",
            "zhandou038.png",
            "zhandou039.png",
            "zhandou040.png",
            "zhandou041.png",
            "zhandou042.png",
            "zhandou043.png",
            "zhandou044.png",
            "zhandou045.png",
            "zhandou046.png",
            "zhandou047.png",
            "zhandou048.png",
            "zhandou049.png",
            "zhandou050.png",
            "zhandou051.png",
            "zhandou052.png",
            "zhandou053.png",
            "zhandou054.png",
            "zhandou055.png",
            "zhandou056.png",
            "zhandou057.png",
            "zhandou058.png",
            "zhandou059.png",
            "zhandou060.png",
            "zhandou061.png",
            "zhandou062.png",
            "zhandou063.png",
            "zhandou064.png",
            "zhandou065.png",
            "zhandou066.png",
            "zhandou067.png",
            "zhandou068.png",
            "zhandou069.png",
            "zhandou070.png",
            "zhandou071.png",
            "zhandou072.png",
            "zhandou073.png",
            "zhandou074.png",
            "zhandou075.png",
            "zhandou076.png",
            "zhandou077.png",
            "zhandou089.png",
            "zhandou090.png",
            "zhandou091.png",
            "zhandou092.png",
            "zhandou093.png",
            "close.png",
            "nine_frame.png",
            "nine_inner.png",
            "shengjitishi001.png",
            "shengjitishi002.png",
            "shengjitishi003.png",
            "shengjitishi004.png",
            "shezhi001.png",
            "shezhi002.png",
            "shezhi003.png",
            "shezhi004.png",
            "shezhi005.png",
            "shezhi006.png",
            "shezhi007.png",
            "shezhi008.png",
            "shezhi009.png",
            "shezhi010.png",
            "shezhi011.png",
            "shezhi012.png",
            "tip01.png",
            "tip02.png",
            "tip03.png",
            "tip04.png",
            "tip05.png",
            "tip06.png",
            "tip07.png",
            "tongji010.png",
            "tongji012.png",
            "tongji013.png",
            "zhandou012.png",
            "zhandou013.png",
            "zhandou014.png",
            "zhandou015.png",
            "zhandou016.png",
            "zhandou026.png",
            "zhandou027.png",
            "zhandou028.png",
            "zhandou029.png",
            "zhandou030.png",
            "zhandou031.png",
            "zhandou032.png",
            "zhandou033.png",
            "zhandou034.png",
            "zhandou035.png",
            "zhandou078.png",
            "zhandou079.png",
            "zhandou080.png",
            "zhandou081.png",
            "zhandou082.png",
            "zhandou084.png",
            "zhandou085.png",
            "zhandou086.png",
            "zhandou087.png",
            "zhandou088.png",
            "zhandou094.png",
            "zhandou095.png",
            "zhandou096.png",
            "zhandou097.png",
            "zhandou098.png",
            "zhandou099.png",
            "zhandou100.png",
            "shangchen001.png",
            "shangchen002.png",
            "shangchen003.png",
            "shangchen004.png",
            "shangchen005.png",
            "shangchen006.png",
            "shangchen007.png",
            "shangchen008.png",
            "shangchen009.png",
            "shangchen010.png",
            "shangchen011.png",
            "shangchen012.png",
            "shangchen013.png",
            "shangchen014.png",
            "shangchen015.png",
            "shangchen016.png",
            "shangchen017.png",
            "shangchen018.png",
            "shangchen019.png",
            "0014.png",
            "001yuan.png",
            "01.png",
            "02.png",
            "021.png",
            "028.png",
            "03.png",
            "04.png",
            "05.png",
            "06.png",
            "07.png",
            "1.png",
            "10yuan.png",
            "14.png",
            "14yuan.png",
            "1jiao.png",
            "2.png",
            "20yuan.png",
            "21.png",
            "21yuan.png",
            "28.png",
            "28yuan.png",
            "29yuan.png",
            "3.png",
            "3yuan.png",
            "3yuangm.png",
            "3yuanlq.png",
            "4.png",
            "5.png",
            "6.png",
            "7.png",
            "cha.png",
            "chaorenlibao.png",
            "chongculibao.png",
            "close1.png",
            "close2.png",
            "fuhuo.png",
            "gou.png",
            "goumai1.png",
            "goumai2.png",
            "guoguanjiangli.png",
            "jinbi.png",
            "jinbibaoxiang.png",
            "jinxu001.png",
            "jinxu03.png",
            "jinxu10.png",
            "jinxu1jiao.png",
            "jinxu20.png",
            "jinxu29.png",
            "jinxu3.png",
            "jinyanshu.png",
            "lijifuhuo1.png",
            "lijifuhuo2.png",
            "lijigoumai1.png",
            "lijigoumai2.png",
            "lijilingqu1.png",
            "linqu2.png",
            "num1.png",
            "quxiao1.png",
            "quxiao2.png",
            "shuijin.png",
            "tiyandijia.png",
            "xianshibaoxiang.png",
            "xianshibaoxiang20.png",
            "xinshou.png",
            "yuandanlibao.png",
            "yuzhoushuijing.png",
            "zhanchangbaoxiang.png",
            "zhaohuanX.png",
            "zhaohuandijia.png",
            "zhaohuanmengbiyousi.png",
            "zuanshibaoxiang.png",
            "jingying.png",
            "rumen.png",
            "zhanshen.png",
            "back.jpg",
            "bg.jpg",
            "bg1_0.png",
            "bg1_1.png",
            "bg1_3.png",
            "bg1_4.png",
            "bg2_1.png",
            "bg2_3.png",
            "bg2_4.png",
            "bg3_1.png",
            "bg3_2.png",
            "bg3_3.png",
            "bg3_4.png",
            "fengmian.jpg",
            "jiazai05.jpg",
            "logo.png",
            "logogaoqing.png",
            "logogaoqing2.png",
            "logohaohuaban.png",
            "logowanmei.png",
            "logoxinban.png",
            "logozuixinban.png",
            "quan.png",
            "quanbu.png",
            "rankbg.jpg",
            "tiao214.png",
            "tiao221.png",
            "tiao228.png",
            "touch_screen.png",
            "price29.png",
    };


    /** database */
    public static int DATABASE_AICONFIG = 0;
    /**
     * DATABASE_ constants index DATABASE_NAME, starting with DATABASE_AICONFIG at 0 just above.
     * The entries mix .xml and .data files, and the constant names carry neither the extension nor
     * the original capitals.
     */
    public static int DATABASE_ALIEN_VALUE = 1;
    public static int DATABASE_LOCK_EXTRA = 2;
    public static int DATABASE_LOCK_WULING = 3;
    public static int DATABASE_MONSTER_VALUE = 4;
    public static int DATABASE_RANK_RESULT = 5;
    public static int DATABASE_SHAKECONFIG = 6;
    public static int DATABASE_SKILL_HURT = 7;
    public static int DATABASE_STATUSCONFIG = 8;
    public static int DATABASE_STORYCONFIG = 9;
    /**
     * Last database index, 10, one less than the 11 entries of DATABASE_NAME; a new database file
     * needs a new constant and must keep this run gapless.
     */
    public static int DATABASE_TASKCONFIG = 10;

    /** dataParticle */
    public static int DATAPARTICAL_GAME_BIANSHENG = 0;
    /**
     * Indices into DATAPARTICAL_NAME in array order, continuing from DATAPARTICAL_GAME_BIANSHENG
     * at 0. Each name is the file stem in capitals, so the index is found only by position, never
     * by the name.
     */
    public static int DATAPARTICAL_GAME_CHUCHANG = 1;
    public static int DATAPARTICAL_GAME_SHENGLI_LINE = 2;
    public static int DATAPARTICAL_GINGA_SKILL4 = 3;
    public static int DATAPARTICAL_MON_HURT1 = 4;
    public static int DATAPARTICAL_MON_HURT2 = 5;
    public static int DATAPARTICAL_MON_HURT3 = 6;
    public static int DATAPARTICAL_MON_SKILL_A23 = 7;
    public static int DATAPARTICAL_MON_SKILL_A3 = 8;
    public static int DATAPARTICAL_MON_SKILL_A3A = 9;
    public static int DATAPARTICAL_MON_SKILL_A5 = 10;
    public static int DATAPARTICAL_MON_SKILL_A7 = 11;
    public static int DATAPARTICAL_ROLE_HURT1 = 12;
    public static int DATAPARTICAL_ROLE_HURT2 = 13;
    /**
     * The file is ui_battle_Appear.px with a capital A; the constant name ignores that case, but
     * the lookup uses the array entry, so the case on disk is whatever the array holds.
     */
    public static int DATAPARTICAL_UI_BATTLE_APPEAR = 14;
    public static int DATAPARTICAL_UI_BATTLE_BISHA = 15;
    public static int DATAPARTICAL_UI_BATTLE_BISHAMAN = 16;
    public static int DATAPARTICAL_UI_BATTLE_FIRE = 17;
    public static int DATAPARTICAL_UI_BATTLE_GO = 18;
    public static int DATAPARTICAL_UI_BATTLE_HPFLASH = 19;
    public static int DATAPARTICAL_UI_EFFECT_BTN1 = 20;
    public static int DATAPARTICAL_UI_EFFECT_BTN10 = 21;
    /**
     * BTN1A to BTN1C sit after BTN10 because the array is sorted as text, where "1a" comes after
     * "10"; index order is not numeric order.
     */
    public static int DATAPARTICAL_UI_EFFECT_BTN1A = 22;
    public static int DATAPARTICAL_UI_EFFECT_BTN1B = 23;
    public static int DATAPARTICAL_UI_EFFECT_BTN1C = 24;
    public static int DATAPARTICAL_UI_EFFECT_BTN4 = 25;
    public static int DATAPARTICAL_UI_EFFECT_BTN6 = 26;
    public static int DATAPARTICAL_UI_EFFECT_BTN7 = 27;
    public static int DATAPARTICAL_UI_EFFECT_BTN7A = 28;
    public static int DATAPARTICAL_UI_EFFECT_BTN8 = 29;
    public static int DATAPARTICAL_UI_EFFECT_BTN8A = 30;
    public static int DATAPARTICAL_UI_EFFECT_BTN9 = 31;
    public static int DATAPARTICAL_UI_EFFECT_ICON1 = 32;
    public static int DATAPARTICAL_UI_EFFECT_ICON2 = 33;
    public static int DATAPARTICAL_UI_EFFECT_LIGHT = 34;
    public static int DATAPARTICAL_UI_EFFECT_STAR = 35;
    public static int DATAPARTICAL_UI_EFFECT_UPLV = 36;
    public static int DATAPARTICAL_UI_JUESE_JIESUO = 37;
    /**
     * Last particle index, 38, matching the "//39" count on DATAPARTICAL_NAME.
     */
    public static int DATAPARTICAL_UI_TEACH_FINGER = 38;

    /** dataTxt */
    public static int DATATXT_TMXDIR = 0;

    /** dataUI */
    public static int DATAUI_LOCK0 = 0;
    /**
     * Indices into DATAUI_NAME, continuing from DATAUI_LOCK0 at 0; lock constants run 0 to 4.
     */
    public static int DATAUI_LOCK1 = 1;
    public static int DATAUI_LOCK2 = 2;
    public static int DATAUI_LOCK3 = 3;
    public static int DATAUI_LOCK4 = 4;
    /**
     * Map constants start at 5, right after the last lock file, and end at DATAUI_MAP5 = 10.
     */
    public static int DATAUI_MAP0 = 5;
    public static int DATAUI_MAP1 = 6;
    public static int DATAUI_MAP2 = 7;
    public static int DATAUI_MAP3 = 8;
    public static int DATAUI_MAP4 = 9;
    public static int DATAUI_MAP5 = 10;

    /** font */
    public static int FONT_FONT1 = 0;
    /**
     * Index 1 is font1_0.png, the image listed right after font1.fnt; it shares the FONT_PATH
     * folder.
     */
    public static int FONT_FONT1_0 = 1;
    public static int FONT_INFO = 2;
    public static int FONT_INFO_0 = 3;

    /** music */
    public static int MUSIC_BGM_BOSS = 0;
    /**
     * Indices into MUSIC_NAME, continuing from MUSIC_BGM_BOSS at 0 and ending at MUSIC_LOSE = 7.
     */
    public static int MUSIC_BGM_CUT = 1;
    public static int MUSIC_BGM_UI = 2;
    public static int MUSIC_BGM_ZHANDOU1 = 3;
    public static int MUSIC_BGM_ZHANDOU2 = 4;
    public static int MUSIC_BGM_ZHANDOU3 = 5;
    public static int MUSIC_KAIJI = 6;
    public static int MUSIC_LOSE = 7;

    /** sound */
    public static int SOUND_AIKESICHICHU = 0;
    /**
     * Indices into SOUND_NAME in array order, continuing from SOUND_AIKESICHICHU at 0.
     */
    public static int SOUND_ANNIUDIANJI = 1;
    public static int SOUND_BACKBUTTON = 2;
    public static int SOUND_BAOZHA3 = 3;
    public static int SOUND_BUZU = 4;
    public static int SOUND_CHONGJI = 5;
    public static int SOUND_CHUCHANG = 6;
    public static int SOUND_DAOPI = 7;
    public static int SOUND_DAOPI2 = 8;
    public static int SOUND_DAOPI3 = 9;
    public static int SOUND_DAZHAO = 10;
    public static int SOUND_DIANQIU = 11;
    public static int SOUND_DIJIACHU = 12;
    public static int SOUND_FUHUO = 13;
    public static int SOUND_GOUMAIQIAN = 14;
    public static int SOUND_GUAIWUCHUXIAN = 15;
    public static int SOUND_HERO_1_ATTACK_1 = 16;
    public static int SOUND_HERO_1_ATTACK_2 = 17;
    public static int SOUND_HERO_1_ATTACK_3 = 18;
    public static int SOUND_HERO_1_ATTACK_4 = 19;
    public static int SOUND_HERO_1_SKILL_1 = 20;
    public static int SOUND_HERO_1_SKILL_2 = 21;
    public static int SOUND_HERO_1_SKILL_3 = 22;
    public static int SOUND_HERO_1_SKILL_4 = 23;
    /**
     * Hero 2 has a single attack sound, so its skills begin at 25, one after its attack, not four
     * after as for hero 1.
     */
    public static int SOUND_HERO_2_ATTACK_1 = 24;
    public static int SOUND_HERO_2_SKILL_1 = 25;
    public static int SOUND_HERO_2_SKILL_2 = 26;
    public static int SOUND_HERO_2_SKILL_3 = 27;
    public static int SOUND_HERO_2_SKILL_4 = 28;
    public static int SOUND_HERO_3_ATTACK_1 = 29;
    public static int SOUND_HERO_3_ATTACK_2 = 30;
    public static int SOUND_HERO_3_ATTACK_3 = 31;
    public static int SOUND_HERO_3_ATTACK_4 = 32;
    public static int SOUND_HERO_3_SKILL_1 = 33;
    public static int SOUND_HERO_3_SKILL_2 = 34;
    public static int SOUND_HERO_3_SKILL_3 = 35;
    public static int SOUND_HERO_3_SKILL_4 = 36;
    /**
     * Hero 4 lists attack 1 and attack 4 with nothing between, so SOUND_HERO_4_ATTACK_4 is 38, not
     * 40.
     */
    public static int SOUND_HERO_4_ATTACK_1 = 37;
    public static int SOUND_HERO_4_ATTACK_4 = 38;
    public static int SOUND_HERO_4_SKILL_1 = 39;
    public static int SOUND_HERO_4_SKILL_2 = 40;
    public static int SOUND_HERO_4_SKILL_3 = 41;
    public static int SOUND_HERO_4_SKILL_4 = 42;
    /**
     * Hero 5 repeats hero 4's layout, attacks 1 and 4 then four skills, at 43 to 48.
     */
    public static int SOUND_HERO_5_ATTACK_1 = 43;
    public static int SOUND_HERO_5_ATTACK_4 = 44;
    public static int SOUND_HERO_5_SKILL_1 = 45;
    public static int SOUND_HERO_5_SKILL_2 = 46;
    public static int SOUND_HERO_5_SKILL_3 = 47;
    public static int SOUND_HERO_5_SKILL_4 = 48;
    /**
     * The five hit sounds are consecutive at 49 to 53, so SOUND_HIT1 + (n - 1) gives hitn.ogg for
     * n from 1 to 5.
     */
    public static int SOUND_HIT1 = 49;
    public static int SOUND_HIT2 = 50;
    public static int SOUND_HIT3 = 51;
    public static int SOUND_HIT4 = 52;
    public static int SOUND_HIT5 = 53;
    public static int SOUND_HOUJIAO = 54;
    public static int SOUND_HUIQUAN = 55;
    public static int SOUND_HUXIAO = 56;
    public static int SOUND_JIGUANG = 57;
    public static int SOUND_LEIDIAN = 58;
    public static int SOUND_LEVELUP = 59;
    public static int SOUND_LIGHT_LOCK = 60;
    public static int SOUND_MENGBIYOUSICHU = 61;
    public static int SOUND_QILIU = 62;
    public static int SOUND_SAILUOCHU = 63;
    public static int SOUND_SHENGJI = 64;
    public static int SOUND_SHENGLIYIN = 65;
    /**
     * siwang1 to siwang3 are consecutive at 66 to 68, so SOUND_SIWANG1 + k picks a numbered
     * variant for k from 0 to 2.
     */
    public static int SOUND_SIWANG1 = 66;
    public static int SOUND_SIWANG2 = 67;
    public static int SOUND_SIWANG3 = 68;
    public static int SOUND_WIN = 69;
    /**
     * win_star_1 to win_star_3 sit at 70 to 72, right after SOUND_WIN at 69; a star count s from 1
     * to 3 maps to SOUND_WIN_STAR_1 + s - 1.
     */
    public static int SOUND_WIN_STAR_1 = 70;
    public static int SOUND_WIN_STAR_2 = 71;
    public static int SOUND_WIN_STAR_3 = 72;
    public static int SOUND_XUELIANGBUZU = 73;
    public static int SOUND_YINHECHU = 74;
    public static int SOUND_ZHUAJI = 75;
    public static int SOUND_ZHUAJI2 = 76;
    public static int SOUND_ZHUAJI3 = 77;
    /**
     * Last sound index, 78, one less than the "//79" count on SOUND_NAME.
     */
    public static int SOUND_ZHUJUESIWANG = 78;

    /** spine */
    public static int SPINE_ACTCHUCHANG = 0;
    /**
     * Indices into SPINE_NAME, continuing from SPINE_ACTCHUCHANG at 0, in the case-insensitive
     * order of that array.
     */
    public static int SPINE_AIKESI = 1;
    public static int SPINE_BAOXIANG = 2;
    public static int SPINE_BOSSCHUCHANG = 3;
    public static int SPINE_BUWANG = 4;
    public static int SPINE_DIJIA = 5;
    public static int SPINE_DISHI = 6;
    public static int SPINE_FENGMIAN = 7;
    public static int SPINE_GINGA = 8;
    public static int SPINE_HUANGFENG = 9;
    public static int SPINE_MEBIUS = 10;
    /**
     * The moster constants run 11 to 23, so entry n is 10 + n; for example moster_07 is 17,
     * matching SPINE_MOSTER_07.
     */
    public static int SPINE_MOSTER_01 = 11;
    public static int SPINE_MOSTER_02 = 12;
    public static int SPINE_MOSTER_03 = 13;
    public static int SPINE_MOSTER_04 = 14;
    public static int SPINE_MOSTER_05 = 15;
    public static int SPINE_MOSTER_06 = 16;
    public static int SPINE_MOSTER_07 = 17;
    public static int SPINE_MOSTER_08 = 18;
    public static int SPINE_MOSTER_09 = 19;
    public static int SPINE_MOSTER_10 = 20;
    public static int SPINE_MOSTER_11 = 21;
    public static int SPINE_MOSTER_12 = 22;
    public static int SPINE_MOSTER_13 = 23;
    public static int SPINE_SAILUO = 24;
    public static int SPINE_SKILL = 25;
    public static int SPINE_TIANFU = 26;
    /**
     * Last spine index, 27, matching the "//28" count on SPINE_NAME.
     */
    public static int SPINE_WANGSHA = 27;

    /** tmx */
    public static int TMX_ACT = 0;
    /**
     * Indices into TMX_NAME, continuing from TMX_ACT at 0; the act files follow at (a - 1) * 7 +
     * b.
     */
    public static int TMX_ACT_1_1 = 1;
    public static int TMX_ACT_1_2 = 2;
    public static int TMX_ACT_1_3 = 3;
    public static int TMX_ACT_1_4 = 4;
    public static int TMX_ACT_1_5 = 5;
    public static int TMX_ACT_1_6 = 6;
    public static int TMX_ACT_1_7 = 7;
    public static int TMX_ACT_2_1 = 8;
    public static int TMX_ACT_2_2 = 9;
    public static int TMX_ACT_2_3 = 10;
    public static int TMX_ACT_2_4 = 11;
    public static int TMX_ACT_2_5 = 12;
    public static int TMX_ACT_2_6 = 13;
    public static int TMX_ACT_2_7 = 14;
    public static int TMX_ACT_3_1 = 15;
    public static int TMX_ACT_3_2 = 16;
    public static int TMX_ACT_3_3 = 17;
    public static int TMX_ACT_3_4 = 18;
    public static int TMX_ACT_3_5 = 19;
    public static int TMX_ACT_3_6 = 20;
    public static int TMX_ACT_3_7 = 21;
    public static int TMX_ACT_4_1 = 22;
    public static int TMX_ACT_4_2 = 23;
    public static int TMX_ACT_4_3 = 24;
    public static int TMX_ACT_4_4 = 25;
    public static int TMX_ACT_4_5 = 26;
    public static int TMX_ACT_4_6 = 27;
    public static int TMX_ACT_4_7 = 28;
    public static int TMX_ACT_5_1 = 29;
    public static int TMX_ACT_5_2 = 30;
    public static int TMX_ACT_5_3 = 31;
    public static int TMX_ACT_5_4 = 32;
    public static int TMX_ACT_5_5 = 33;
    public static int TMX_ACT_5_6 = 34;
    public static int TMX_ACT_5_7 = 35;
    /**
     * The sixth group starts at 36, which is 5 * 7 + 1, following the seven-per-group rule.
     */
    public static int TMX_ACT_6_1 = 36;
    public static int TMX_ACT_6_2 = 37;
    public static int TMX_ACT_6_3 = 38;
    public static int TMX_ACT_6_4 = 39;
    public static int TMX_ACT_6_5 = 40;
    public static int TMX_ACT_6_6 = 41;
    /**
     * Last tmx index, 42, which is 5 * 7 + 7 and one less than the "//43" count.
     */
    public static int TMX_ACT_6_7 = 42;

    /** image, index into imageNameStr */
    public static int IMG_CHOUJIANG01 = 0;
    /**
     * IMG_ constants index imageNameStr, continuing from IMG_CHOUJIANG01 at 0; this run through 33
     * is pack row 0, "activity".
     */
    public static int IMG_CHOUJIANG02 = 1;
    public static int IMG_CHOUJIANG03 = 2;
    public static int IMG_CHOUJIANG04 = 3;
    public static int IMG_CHOUJIANG05 = 4;
    public static int IMG_CHOUJIANG06 = 5;
    public static int IMG_GONGGAO003 = 6;
    public static int IMG_GONGGAO004 = 7;
    public static int IMG_GONGGAO005 = 8;
    public static int IMG_GONGGAONEIRONG001 = 9;
    public static int IMG_GONGGAONEIRONG002 = 10;
    public static int IMG_HAND = 11;
    public static int IMG_JIZI001 = 12;
    public static int IMG_JIZI002 = 13;
    public static int IMG_JIZI003 = 14;
    public static int IMG_JIZI004 = 15;
    public static int IMG_JIZI005 = 16;
    public static int IMG_JIZI006 = 17;
    public static int IMG_JIZI007 = 18;
    public static int IMG_JIZI008 = 19;
    public static int IMG_JIZI009 = 20;
    public static int IMG_JIZI010 = 21;
    public static int IMG_LEIJICHONGZHI = 22;
    /**
     * The mi images are ordered mi1, mi10, mi11, mi2, as sorted text, and mi3 is absent. An
     * image's number therefore does not give its index: IMG_MI2 is 26 while IMG_MI10 is 24.
     */
    public static int IMG_MI1 = 23;
    public static int IMG_MI10 = 24;
    public static int IMG_MI11 = 25;
    public static int IMG_MI2 = 26;
    public static int IMG_MI4 = 27;
    public static int IMG_MI5 = 28;
    public static int IMG_MI6 = 29;
    public static int IMG_MI7 = 30;
    public static int IMG_MI8 = 31;
    public static int IMG_MI9 = 32;
    public static int IMG_MIBUTTON = 33;
    /**
     * Start of pack row 1 at 34.
     */
    public static int IMG_CANREN01 = 34;
    public static int IMG_CANREN02 = 35;
    public static int IMG_CANREN03 = 36;
    /**
     * Start of pack row 2 at 37; this run ends at IMG_GUOGUAN011 = 47, just before row 3 begins at
     * 48.
     */
    public static int IMG_GUOGUAN001 = 37;
    public static int IMG_GUOGUAN002 = 38;
    public static int IMG_GUOGUAN003 = 39;
    public static int IMG_GUOGUAN004 = 40;
    public static int IMG_GUOGUAN005 = 41;
    public static int IMG_GUOGUAN006 = 42;
    public static int IMG_GUOGUAN007 = 43;
    public static int IMG_GUOGUAN008 = 44;
    public static int IMG_GUOGUAN009 = 45;
    public static int IMG_GUOGUAN010 = 46;
    public static int IMG_GUOGUAN011 = 47;

    /**
     * Start of pack row 3 at 48. The blank lines between runs of IMG_ constants do not always mark
     * pack edges: this run ends at 78, and the next run, which begins at 79, is still part of the
     * same row.
     */
    public static int IMG_005 = 48;
    public static int IMG_010 = 49;
    public static int IMG_014 = 50;
    public static int IMG_016DJ = 51;
    public static int IMG_025 = 52;
    public static int IMG_1003A = 53;
    public static int IMG_210 = 54;
    public static int IMG_BOSS_DEATHA = 55;
    public static int IMG_JSCCA2 = 56;
    public static int IMG_JSCCA3 = 57;
    public static int IMG_JUMPFOG01B = 58;
    public static int IMG_LV20A = 59;
    public static int IMG_POINTY01A = 60;
    public static int IMG_UI_A208 = 61;
    public static int IMG_UI_A29 = 62;
    public static int IMG_UI_GUANKASHENGLI03 = 63;
    public static int IMG_UI_HUOHUATADJ = 64;
    public static int IMG_UI_JINBI01 = 65;
    public static int IMG_UI_JINBI02 = 66;
    public static int IMG_UI_JINBI03 = 67;
    public static int IMG_UI_JINBI04 = 68;
    public static int IMG_UI_LIGHT_PURPLE = 69;
    public static int IMG_UI_LS020 = 70;
    public static int IMG_UI_MAPFK = 71;
    public static int IMG_UI_PAOKU013 = 72;
    public static int IMG_UI_ZUANSHI01 = 73;
    public static int IMG_UI_ZUANSHI02 = 74;
    public static int IMG_UI_ZUANSHI03 = 75;
    public static int IMG_UI_ZUANSHI04 = 76;
    public static int IMG_UIWSPARTICLE37_Y = 77;
    public static int IMG_YJ20 = 78;

    /**
     * Still inside pack row 3, which ends at IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU = 105.
     */
    public static int IMG_BS01 = 79;
    public static int IMG_BS02 = 80;
    public static int IMG_BTN1A = 81;
    public static int IMG_BTN1B = 82;
    public static int IMG_BTN4 = 83;
    public static int IMG_BTN6A = 84;
    public static int IMG_BTN9 = 85;
    public static int IMG_CLONE01 = 86;
    public static int IMG_GAME_SHENGLI = 87;
    public static int IMG_GLOW01 = 88;
    public static int IMG_HUOHUATA012B = 89;
    public static int IMG_HUOHUATA013B = 90;
    public static int IMG_LIGHT_YELLOW02 = 91;
    public static int IMG_LIGHT_YELLOW03 = 92;
    public static int IMG_LS016 = 93;
    /**
     * IMG_LS020 at 94 and IMG_UI_LS020 at 70 are separate entries for different file names; both
     * fall in the same pack range.
     */
    public static int IMG_LS020 = 94;
    public static int IMG_RING = 95;
    public static int IMG_SAOGUANG01 = 96;
    public static int IMG_SDDILIE = 97;
    public static int IMG_SMOKEN01A = 98;
    public static int IMG_STAR25 = 99;
    public static int IMG_STAR_0025 = 100;
    public static int IMG_UI_DADITU_SMOKE01 = 101;
    public static int IMG_UI_XUANGUAN_JIHUO_BOSS2 = 102;
    public static int IMG_VIPBOSSHUOQIU = 103;
    public static int IMG_XIANGOM02 = 104;
    public static int IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU = 105;

    /**
     * Start of pack row 4 at 106, running to IMG_TEACH01 = 140.
     */
    public static int IMG_033 = 106;
    public static int IMG_1003B = 107;
    public static int IMG_BS014 = 108;
    public static int IMG_BSCLONE01 = 109;
    public static int IMG_BSCLONE02 = 110;
    public static int IMG_HPREDFRAME01 = 111;
    public static int IMG_LJF01 = 112;
    public static int IMG_LJF02 = 113;
    public static int IMG_LJF03 = 114;
    public static int IMG_POINTY01 = 115;
    public static int IMG_UI_TEACH_TIPS01 = 116;
    public static int IMG_BOOMP = 117;
    public static int IMG_GAME_DAJI01 = 118;
    public static int IMG_GAME_DAJI02 = 119;
    public static int IMG_GAME_DAJI03 = 120;
    public static int IMG_GAME_DAJI04 = 121;
    public static int IMG_HIT14 = 122;
    public static int IMG_HIT15 = 123;
    public static int IMG_HIT16 = 124;
    public static int IMG_HIT18C = 125;
    public static int IMG_HIT20 = 126;
    public static int IMG_HIT20A = 127;
    public static int IMG_HIT21 = 128;
    public static int IMG_MONAPPEAR01 = 129;
    public static int IMG_MONAPPEAR02 = 130;
    public static int IMG_MONAPPEAR03 = 131;
    public static int IMG_MONAPPEAR04 = 132;
    public static int IMG_MONAPPEAR05 = 133;
    public static int IMG_MONSTERGX01 = 134;
    public static int IMG_MONSTERGX02 = 135;
    public static int IMG_MONSTERGX03 = 136;
    public static int IMG_MONSTERGX04 = 137;
    public static int IMG_MOVE01 = 138;
    public static int IMG_STARLIGHT = 139;
    public static int IMG_TEACH01 = 140;

    /**
     * Pack row 5 covers exactly these four indices, 141 to 144.
     */
    public static int IMG_JIAZAI01 = 141;
    public static int IMG_JIAZAI02 = 142;
    public static int IMG_JIAZAI03 = 143;
    public static int IMG_JIAZAI04 = 144;

    /**
     * Start of pack row 6 at 145; the row runs to IMG_ZHU042 = 312, so all constants up to that
     * line fall in this one pack.
     */
    public static int IMG_CHONGZHI = 145;
    public static int IMG_CHUANGGUAN001 = 146;
    public static int IMG_CHUANGGUAN002 = 147;
    public static int IMG_CHUANGGUAN003 = 148;
    public static int IMG_CHUANGGUAN004 = 149;
    public static int IMG_CHUANGGUAN005 = 150;
    public static int IMG_CHUANGGUAN006 = 151;
    public static int IMG_CHUANGGUAN007 = 152;
    public static int IMG_CHUANGGUAN008 = 153;
    public static int IMG_CHUANGGUAN009 = 154;
    public static int IMG_CHUANGGUAN010 = 155;
    public static int IMG_CHUANGGUAN011 = 156;
    public static int IMG_CHUANGGUAN012 = 157;
    public static int IMG_CHUANGGUAN013 = 158;
    public static int IMG_CHUANGGUAN014 = 159;
    public static int IMG_CHUANGGUAN015 = 160;
    public static int IMG_CHUANGGUAN016 = 161;
    public static int IMG_CHUANGGUAN017 = 162;
    public static int IMG_CHUANGGUAN018 = 163;
    public static int IMG_CHUANGGUAN019 = 164;
    public static int IMG_CHUANGGUAN020 = 165;
    public static int IMG_CHUANGGUAN021 = 166;
    public static int IMG_CHUANGGUAN022 = 167;
    public static int IMG_CHUANGGUAN023 = 168;
    public static int IMG_CHUANGGUAN024 = 169;
    public static int IMG_CHUANGGUAN025 = 170;
    public static int IMG_CHUANGGUAN026 = 171;
    public static int IMG_CHUANGGUAN027 = 172;
    public static int IMG_CHUANGGUAN028 = 173;
    public static int IMG_CHUANGGUAN029 = 174;
    public static int IMG_CHUANGGUAN030 = 175;
    public static int IMG_CHUANGGUAN031 = 176;
    public static int IMG_CHUANGGUAN032 = 177;
    public static int IMG_DUIHUANMA = 178;
    public static int IMG_GONGGAO = 179;
    public static int IMG_HENGTIAO = 180;
    public static int IMG_HUOHUATA001 = 181;
    public static int IMG_HUOHUATA002 = 182;
    public static int IMG_HUOHUATA003 = 183;
    public static int IMG_HUOHUATA004 = 184;
    public static int IMG_HUOHUATA005 = 185;
    public static int IMG_HUOHUATA006 = 186;
    public static int IMG_HUOHUATA007 = 187;
    public static int IMG_HUOHUATA008 = 188;
    public static int IMG_HUOHUATA009 = 189;
    public static int IMG_HUOHUATA010 = 190;
    public static int IMG_HUOHUATA011 = 191;
    public static int IMG_HUOHUATA012 = 192;
    public static int IMG_HUOHUATA013 = 193;
    public static int IMG_HUOHUATA014 = 194;
    public static int IMG_HUOHUATA015 = 195;
    public static int IMG_HUOHUATA016 = 196;
    public static int IMG_HUOHUATA017 = 197;
    /**
     * There is no huohuata018, so IMG_HUOHUATA019 is 198, directly after IMG_HUOHUATA017 at 197;
     * numbers after this point are one less than a gapless count would give.
     */
    public static int IMG_HUOHUATA019 = 198;
    public static int IMG_HUOHUATA020 = 199;
    public static int IMG_HUOHUATA021 = 200;
    public static int IMG_HUOHUATA022 = 201;
    public static int IMG_HUOHUATA023 = 202;
    public static int IMG_HUOHUATA024 = 203;
    public static int IMG_HUOHUATA025 = 204;
    public static int IMG_HUOHUATA026 = 205;
    public static int IMG_HUOHUATA027 = 206;
    public static int IMG_HUOHUATA028 = 207;
    public static int IMG_HUOHUATA029 = 208;
    public static int IMG_HUOHUATA030 = 209;
    public static int IMG_JIANGLI001 = 210;
    public static int IMG_JIANGLI002 = 211;
    public static int IMG_JIANGLI003 = 212;
    public static int IMG_JIANGLI004 = 213;
    public static int IMG_JIANGLI005 = 214;
    public static int IMG_JIANGLI006 = 215;
    public static int IMG_JIANGLI007 = 216;
    public static int IMG_JIANGLI008 = 217;
    public static int IMG_JIANGLI009 = 218;
    public static int IMG_JIANGLI010 = 219;
    public static int IMG_JIANGLI011 = 220;
    public static int IMG_JINENG001 = 221;
    public static int IMG_JINENG002 = 222;
    public static int IMG_JINENG003 = 223;
    public static int IMG_JINENG004 = 224;
    public static int IMG_JINENG005 = 225;
    public static int IMG_JINENG006 = 226;
    public static int IMG_JINENG007 = 227;
    public static int IMG_JINGYAN001 = 228;
    public static int IMG_JINGYAN002 = 229;
    public static int IMG_JINGYAN003 = 230;
    public static int IMG_JINGYAN004 = 231;
    public static int IMG_JINGYAN005 = 232;
    public static int IMG_JINGYAN006 = 233;
    public static int IMG_JINGYAN007 = 234;
    public static int IMG_JINGYAN008 = 235;
    public static int IMG_JINGYAN009 = 236;
    public static int IMG_JINGYAN010 = 237;
    public static int IMG_JINGYAN011 = 238;
    public static int IMG_JINGYINGTUBIAO = 239;
    public static int IMG_JIZI = 240;
    public static int IMG_KEFU001 = 241;
    public static int IMG_KEFU002 = 242;
    public static int IMG_KEFU003 = 243;
    public static int IMG_KEFU004 = 244;
    public static int IMG_MIANFEICHOUJIANG = 245;
    public static int IMG_RUMENTUBIAO = 246;
    public static int IMG_SHENGJI008 = 247;
    public static int IMG_SHENGJI009 = 248;
    public static int IMG_SHENGJI010 = 249;
    public static int IMG_SHENGJI011 = 250;
    public static int IMG_SHENGJI012 = 251;
    public static int IMG_SHENGJI013 = 252;
    public static int IMG_SHENGJI014 = 253;
    public static int IMG_SHENGJI015 = 254;
    public static int IMG_SHENGJI016 = 255;
    public static int IMG_SHENGJI017 = 256;
    public static int IMG_SHENGJI018 = 257;
    public static int IMG_SHENGJI019 = 258;
    public static int IMG_SHENGJI020 = 259;
    public static int IMG_SHENGJI021 = 260;
    public static int IMG_SHENGJI022 = 261;
    public static int IMG_SHENGJI023 = 262;
    public static int IMG_SHENGJI024 = 263;
    public static int IMG_SHENGJI025 = 264;
    public static int IMG_SHENGJI026 = 265;
    public static int IMG_SHENGJI027 = 266;
    /**
     * IMG_SHENGJI033 follows SHENGJI027 at 267, since 028 to 032 are not listed.
     */
    public static int IMG_SHENGJI033 = 267;
    /**
     * shezhi013 and shezhi014 belong to the mainUi range, while shezhi001 to shezhi012 are in the
     * public pack at 423 to 434; images with the same name stem can live in different packs.
     */
    public static int IMG_SHEZHI013 = 268;
    public static int IMG_SHEZHI014 = 269;
    public static int IMG_XIAOSANJIAO = 270;
    public static int IMG_ZHANSHENTUBIAO = 271;
    public static int IMG_ZHU001 = 272;
    public static int IMG_ZHU002 = 273;
    public static int IMG_ZHU003 = 274;
    public static int IMG_ZHU004 = 275;
    /**
     * zhu005 is absent, so IMG_ZHU006 is 276, directly after IMG_ZHU004 at 275.
     */
    public static int IMG_ZHU006 = 276;
    public static int IMG_ZHU007 = 277;
    public static int IMG_ZHU008 = 278;
    public static int IMG_ZHU009 = 279;
    public static int IMG_ZHU010 = 280;
    public static int IMG_ZHU011 = 281;
    public static int IMG_ZHU012 = 282;
    public static int IMG_ZHU013 = 283;
    public static int IMG_ZHU014 = 284;
    public static int IMG_ZHU015 = 285;
    public static int IMG_ZHU016 = 286;
    public static int IMG_ZHU017 = 287;
    public static int IMG_ZHU018 = 288;
    public static int IMG_ZHU019 = 289;
    public static int IMG_ZHU020 = 290;
    public static int IMG_ZHU021 = 291;
    public static int IMG_ZHU022 = 292;
    public static int IMG_ZHU023 = 293;
    public static int IMG_ZHU024 = 294;
    public static int IMG_ZHU025 = 295;
    public static int IMG_ZHU026 = 296;
    public static int IMG_ZHU027 = 297;
    public static int IMG_ZHU028 = 298;
    public static int IMG_ZHU029 = 299;
    public static int IMG_ZHU030 = 300;
    public static int IMG_ZHU031 = 301;
    public static int IMG_ZHU032 = 302;
    public static int IMG_ZHU033 = 303;
    public static int IMG_ZHU034 = 304;
    public static int IMG_ZHU035 = 305;
    public static int IMG_ZHU036 = 306;
    public static int IMG_ZHU037 = 307;
    public static int IMG_ZHU038 = 308;
    public static int IMG_ZHU039 = 309;
    public static int IMG_ZHU040 = 310;
    public static int IMG_ZHU041 = 311;
    /**
     * Last index of pack row 6, 312; the next row starts at 313.
     */
    public static int IMG_ZHU042 = 312;

    /**
     * Start of pack row 7 at 313; the next five runs of constants, through IMG_ZHANDOU093 = 415,
     * all belong to this pack.
     */
    public static int IMG_ACTIVITY001 = 313;
    public static int IMG_ACTIVITY002 = 314;
    public static int IMG_ACTIVITY003 = 315;
    public static int IMG_ACTIVITY004 = 316;

    /**
     * Boss name images 01 to 09 are consecutive at 317 to 325, so IMG_BOSSNAME01 + (n - 1) gives
     * entry n.
     */
    public static int IMG_BOSSNAME01 = 317;
    public static int IMG_BOSSNAME02 = 318;
    public static int IMG_BOSSNAME03 = 319;
    public static int IMG_BOSSNAME04 = 320;
    public static int IMG_BOSSNAME05 = 321;
    public static int IMG_BOSSNAME06 = 322;
    public static int IMG_BOSSNAME07 = 323;
    public static int IMG_BOSSNAME08 = 324;
    public static int IMG_BOSSNAME09 = 325;

    /**
     * Still pack row 7. These number and shadow images sit at 326 to 332 among the bossname and
     * tongji runs.
     */
    public static int IMG_NUMBER_BAOJI = 326;
    public static int IMG_NUMBER_BOSS = 327;
    public static int IMG_NUMBER_EXP = 328;
    public static int IMG_NUMBER_EXP01 = 329;
    public static int IMG_NUMBER_SHANGHAI = 330;
    public static int IMG_NUMBER_SHANGHAI01 = 331;
    public static int IMG_SHADOW = 332;

    /**
     * tongji images are split between packs: these seventeen fall in the playUi range, while
     * tongji010, 012 and 013 are at 442 to 444 in the public range.
     */
    public static int IMG_TONGJI001 = 333;
    public static int IMG_TONGJI002 = 334;
    public static int IMG_TONGJI003 = 335;
    public static int IMG_TONGJI004 = 336;
    public static int IMG_TONGJI007 = 337;
    public static int IMG_TONGJI008 = 338;
    public static int IMG_TONGJI009 = 339;
    public static int IMG_TONGJI011 = 340;
    public static int IMG_TONGJI015 = 341;
    public static int IMG_TONGJI016 = 342;
    public static int IMG_TONGJI017 = 343;
    public static int IMG_TONGJI018 = 344;
    public static int IMG_TONGJI019 = 345;
    public static int IMG_TONGJI020 = 346;
    public static int IMG_TONGJI021 = 347;
    public static int IMG_TONGJI022 = 348;
    public static int IMG_TONGJI023 = 349;

    /**
     * Only part of the zhandou sequence is in this pack; 012 to 016, 026 to 035, 078 to 088 and
     * 094 to 100 are in the public range, and 004 and 083 are not listed at all.
     */
    public static int IMG_ZHANDOU001 = 350;
    public static int IMG_ZHANDOU002 = 351;
    public static int IMG_ZHANDOU003 = 352;
    public static int IMG_ZHANDOU005 = 353;
    public static int IMG_ZHANDOU006 = 354;
    public static int IMG_ZHANDOU007 = 355;
    public static int IMG_ZHANDOU008 = 356;
    public static int IMG_ZHANDOU009 = 357;
    public static int IMG_ZHANDOU010 = 358;
    public static int IMG_ZHANDOU011 = 359;
    public static int IMG_ZHANDOU017 = 360;
    public static int IMG_ZHANDOU018 = 361;
    public static int IMG_ZHANDOU019 = 362;
    public static int IMG_ZHANDOU020 = 363;
    public static int IMG_ZHANDOU021 = 364;
    public static int IMG_ZHANDOU022 = 365;
    public static int IMG_ZHANDOU023 = 366;
    public static int IMG_ZHANDOU024 = 367;
    public static int IMG_ZHANDOU025 = 368;
    public static int IMG_ZHANDOU036 = 369;
    public static int IMG_ZHANDOU037 = 370;
    public static int IMG_ZHANDOU038 = 371;
    public static int IMG_ZHANDOU039 = 372;
    public static int IMG_ZHANDOU040 = 373;
    public static int IMG_ZHANDOU041 = 374;
    public static int IMG_ZHANDOU042 = 375;
    public static int IMG_ZHANDOU043 = 376;
    public static int IMG_ZHANDOU044 = 377;
    public static int IMG_ZHANDOU045 = 378;
    public static int IMG_ZHANDOU046= 379;
    public static int IMG_ZHANDOU047 = 380;
    public static int IMG_ZHANDOU048 = 381;
    public static int IMG_ZHANDOU049 = 382;
    public static int IMG_ZHANDOU050 = 383;
    public static int IMG_ZHANDOU051 = 384;
    public static int IMG_ZHANDOU052 = 385;
    public static int IMG_ZHANDOU053 = 386;
    public static int IMG_ZHANDOU054 = 387;
    public static int IMG_ZHANDOU055 = 388;
    public static int IMG_ZHANDOU056 = 389;
    public static int IMG_ZHANDOU057 = 390;
    public static int IMG_ZHANDOU058 = 391;
    public static int IMG_ZHANDOU059 = 392;
    public static int IMG_ZHANDOU060 = 393;
    public static int IMG_ZHANDOU061= 394;
    public static int IMG_ZHANDOU062 = 395;
    public static int IMG_ZHANDOU063 = 396;
    public static int IMG_ZHANDOU064 = 397;
    public static int IMG_ZHANDOU065 = 398;
    public static int IMG_ZHANDOU066 = 399;
    public static int IMG_ZHANDOU067 = 400;
    public static int IMG_ZHANDOU068 = 401;
    public static int IMG_ZHANDOU069 = 402;
    public static int IMG_ZHANDOU070 = 403;
    public static int IMG_ZHANDOU071 = 404;
    public static int IMG_ZHANDOU072 = 405;
    public static int IMG_ZHANDOU073 = 406;
    public static int IMG_ZHANDOU074 = 407;
    public static int IMG_ZHANDOU075 = 408;
    public static int IMG_ZHANDOU076 = 409;
    public static int IMG_ZHANDOU077 = 410;
    public static int IMG_ZHANDOU089 = 411;
    public static int IMG_ZHANDOU090 = 412;
    public static int IMG_ZHANDOU091 = 413;
    public static int IMG_ZHANDOU092 = 414;
    /**
     * Last index of pack row 7, 415.
     */
    public static int IMG_ZHANDOU093 = 415;

    /**
     * Start of pack row 8 at 416, running to IMG_ZHANDOU100 = 476.
     */
    public static int IMG_CLOSE = 416;
    public static int IMG_NINE_FRAME = 417;
    public static int IMG_NINE_INNER = 418;
    public static int IMG_SHENGJITISHI001 = 419;
    public static int IMG_SHENGJITISHI002 = 420;
    public static int IMG_SHENGJITISHI003 = 421;
    public static int IMG_SHENGJITISHI004 = 422;
    public static int IMG_SHEZHI001 = 423;
    public static int IMG_SHEZHI002 = 424;
    public static int IMG_SHEZHI003 = 425;
    public static int IMG_SHEZHI004 = 426;
    public static int IMG_SHEZHI005 = 427;
    public static int IMG_SHEZHI006 = 428;
    public static int IMG_SHEZHI007 = 429;
    public static int IMG_SHEZHI008 = 430;
    public static int IMG_SHEZHI009 = 431;
    public static int IMG_SHEZHI010 = 432;
    public static int IMG_SHEZHI011 = 433;
    public static int IMG_SHEZHI012 = 434;
    public static int IMG_TIP01 = 435;
    public static int IMG_TIP02 = 436;
    public static int IMG_TIP03 = 437;
    public static int IMG_TIP04 = 438;
    public static int IMG_TIP05 = 439;
    public static int IMG_TIP06 = 440;
    public static int IMG_TIP07 = 441;
    public static int IMG_TONGJI010 = 442;
    public static int IMG_TONGJI012 = 443;
    public static int IMG_TONGJI013 = 444;
    /**
     * These zhandou constants continue the public range. A zhandou image's pack depends on its
     * index, not its name, so code that opens a pack must use the packNameStr bounds.
     */
    public static int IMG_ZHANDOU012 = 445;
    public static int IMG_ZHANDOU013 = 446;
    public static int IMG_ZHANDOU014 = 447;
    public static int IMG_ZHANDOU015 = 448;
    public static int IMG_ZHANDOU016 = 449;
    public static int IMG_ZHANDOU026 = 450;
    public static int IMG_ZHANDOU027 = 451;
    public static int IMG_ZHANDOU028 = 452;
    public static int IMG_ZHANDOU029 = 453;
    public static int IMG_ZHANDOU030 = 454;
    public static int IMG_ZHANDOU031 = 455;
    public static int IMG_ZHANDOU032 = 456;
    public static int IMG_ZHANDOU033 = 457;
    public static int IMG_ZHANDOU034 = 458;
    public static int IMG_ZHANDOU035 = 459;
    public static int IMG_ZHANDOU078 = 460;
    public static int IMG_ZHANDOU079 = 461;
    public static int IMG_ZHANDOU080 = 462;
    public static int IMG_ZHANDOU081 = 463;
    public static int IMG_ZHANDOU082 = 464;
    /**
     * zhandou083 is absent, so IMG_ZHANDOU084 is 465, directly after IMG_ZHANDOU082 at 464.
     */
    public static int IMG_ZHANDOU084 = 465;
    public static int IMG_ZHANDOU085 = 466;
    public static int IMG_ZHANDOU086 = 467;
    public static int IMG_ZHANDOU087 = 468;
    public static int IMG_ZHANDOU088 = 469;
    public static int IMG_ZHANDOU094 = 470;
    public static int IMG_ZHANDOU095 = 471;
    public static int IMG_ZHANDOU096 = 472;
    public static int IMG_ZHANDOU097 = 473;
    public static int IMG_ZHANDOU098 = 474;
    public static int IMG_ZHANDOU099 = 475;
    /**
     * Last index of pack row 8, 476.
     */
    public static int IMG_ZHANDOU100 = 476;

    /**
     * Pack row 9 covers exactly IMG_SHANGCHEN001 to IMG_SHANGCHEN019, 477 to 495, with no gaps.
     */
    public static int IMG_SHANGCHEN001 = 477;
    public static int IMG_SHANGCHEN002 = 478;
    public static int IMG_SHANGCHEN003 = 479;
    public static int IMG_SHANGCHEN004 = 480;
    public static int IMG_SHANGCHEN005 = 481;
    public static int IMG_SHANGCHEN006 = 482;
    public static int IMG_SHANGCHEN007 = 483;
    public static int IMG_SHANGCHEN008 = 484;
    public static int IMG_SHANGCHEN009 = 485;
    public static int IMG_SHANGCHEN010 = 486;
    public static int IMG_SHANGCHEN011 = 487;
    public static int IMG_SHANGCHEN012 = 488;
    public static int IMG_SHANGCHEN013 = 489;
    public static int IMG_SHANGCHEN014 = 490;
    public static int IMG_SHANGCHEN015 = 491;
    public static int IMG_SHANGCHEN016 = 492;
    public static int IMG_SHANGCHEN017 = 493;
    public static int IMG_SHANGCHEN018 = 494;
    public static int IMG_SHANGCHEN019 = 495;


    /**
     * Start of pack row 10 at 496. Names that begin with digits sort first here, which is why
     * IMG_0014 leads the range.
     */
    public static int IMG_0014 = 496;
    public static int IMG_001YUAN = 497;
    public static int IMG_01 = 498;
    public static int IMG_02 = 499;
    public static int IMG_021 = 500;
    public static int IMG_028 = 501;
    public static int IMG_03 = 502;
    public static int IMG_04 = 503;
    public static int IMG_05 = 504;
    public static int IMG_06 = 505;
    public static int IMG_07 = 506;
    /**
     * IMG_1, IMG_2 and the rest are names of single-digit image files such as 1.png, unrelated to
     * their index: IMG_1 is 507.
     */
    public static int IMG_1 = 507;
    public static int IMG_10YUAN = 508;
    public static int IMG_14 = 509;
    public static int IMG_14YUAN = 510;
    public static int IMG_1JIAO = 511;
    public static int IMG_2 = 512;
    public static int IMG_20YUAN = 513;
    public static int IMG_21 = 514;
    public static int IMG_21YUAN = 515;
    public static int IMG_28 = 516;
    public static int IMG_28YUAN = 517;
    public static int IMG_29YUAN = 518;
    public static int IMG_3 = 519;
    public static int IMG_3YUAN = 520;
    public static int IMG_3YUANGM = 521;
    public static int IMG_3YUANLQ = 522;
    public static int IMG_4 = 523;
    public static int IMG_5 = 524;
    public static int IMG_6 = 525;
    public static int IMG_7 = 526;
    public static int IMG_CHA = 527;
    public static int IMG_CHAORENLIBAO = 528;
    public static int IMG_CHONGCULIBAO = 529;
    public static int IMG_CLOSE1 = 530;
    public static int IMG_CLOSE2 = 531;
    public static int IMG_FUHUO = 532;
    public static int IMG_GOU = 533;
    public static int IMG_GOUMAI1 = 534;
    public static int IMG_GOUMAI2 = 535;
    public static int IMG_GUOGUANJIANGLI = 536;
    public static int IMG_JINBI = 537;
    public static int IMG_JINBIBAOXIANG = 538;
    public static int IMG_JINXU001 = 539;
    public static int IMG_JINXU03 = 540;
    public static int IMG_JINXU10 = 541;
    public static int IMG_JINXU1JIAO = 542;
    public static int IMG_JINXU20 = 543;
    public static int IMG_JINXU29 = 544;
    public static int IMG_JINXU3 = 545;
    public static int IMG_JINYANSHU = 546;
    public static int IMG_LIJIFUHUO1 = 547;
    public static int IMG_LIJIFUHUO2 = 548;
    public static int IMG_LIJIGOUMAI1 = 549;
    public static int IMG_LIJIGOUMAI2 = 550;
    public static int IMG_LIJILINGQU1 = 551;
    public static int IMG_LINQU2 = 552;
    public static int IMG_NUM1 = 553;
    public static int IMG_QUXIAO1 = 554;
    public static int IMG_QUXIAO2 = 555;
    public static int IMG_SHUIJIN = 556;
    public static int IMG_TIYANDIJIA = 557;
    public static int IMG_XIANSHIBAOXIANG = 558;
    public static int IMG_XIANSHIBAOXIANG20 = 559;
    public static int IMG_XINSHOU = 560;
    public static int IMG_YUANDANLIBAO = 561;
    public static int IMG_YUZHOUSHUIJING = 562;
    public static int IMG_ZHANCHANGBAOXIANG = 563;
    public static int IMG_ZHAOHUANX = 564;
    public static int IMG_ZHAOHUANDIJIA = 565;
    public static int IMG_ZHAOHUANMENGBIYOUSI = 566;
    /**
     * Last index of pack row 10, 567.
     */
    public static int IMG_ZUANSHIBAOXIANG = 567;

    //--------------------------------
    //tiao2
    public static int IMG_JINGYING= 568;
    public static int IMG_RUMEN= 569;
    public static int IMG_ZHANSHEN = 570;

    //---------------------------------
    //not in any pack
    public static int IMG_BACK= 571;
    public static int IMG_BG= 572;
    public static int IMG_BG1_0= 573;
    public static int IMG_BG1_1= 574;
    public static int IMG_BG1_3= 575;
    public static int IMG_BG1_4= 576;
    public static int IMG_BG2_1= 577;
    public static int IMG_BG2_3= 578;
    public static int IMG_BG2_4= 579;
    public static int IMG_BG3_1= 580;
    public static int IMG_BG3_2= 581;
    public static int IMG_BG3_3= 582;
    public static int IMG_BG3_4= 583;
    /**
     * IMG_FENGMIAN = 584 and SPINE_FENGMIAN = 7 share a stem but index different arrays; each
     * family of constants is valid only with its own name array.
     */
    public static int IMG_FENGMIAN= 584;
    /**
     * jiazai05.jpg stands here, outside pack row 5, which holds jiazai01 to jiazai04; its index
     * 585 is not next to theirs.
     */
    public static int IMG_JIAZAI05= 585;
    public static int IMG_LOGO= 586;
    public static int IMG_LOGOGAOQING= 587;
    public static int IMG_LOGOGAOQING2= 588;
    public static int IMG_LOGOHAOHUABAN= 589;
    public static int IMG_LOGOWANMEI= 590;
    public static int IMG_LOGOXINBAN= 591;
    public static int IMG_LOGOZUIXINBAN= 592;
    public static int IMG_QUAN= 593;
    public static int IMG_QUANBU= 594;
    public static int IMG_RANKBG= 595;
    public static int IMG_TIAO214= 596;//214
    public static int IMG_TIAO221= 597;//221
    public static int IMG_TIAO228= 598;//228
    public static int IMG_TOUCH_SCREEN= 599;
    /**
     * Last image index, matching "price29.png", the final entry of imageNameStr.
     */
    public static int IMG_PRICE29= 600;
    /**
     * One more than the highest image index, 600, so it equals the number of image names and can
     * serve as an array size or exclusive loop bound. Any image added or removed changes this
     * value as well as the later IMG_ constants.
     */
    public static int IMG_LEN  = 601;
}
