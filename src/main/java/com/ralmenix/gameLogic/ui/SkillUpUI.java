/*
 * Builds a skill-upgrade screen as a single shared Group: a panel with a swipeable role picker, a
 * block of stat numbers and four skill rows, with data loading handed to a SkillPresenter. initUI
 * stores the role id and hands this view to the presenter, and create builds every actor before
 * calling transform, which asks the presenter for that role. onShowView fills the stat numbers and
 * then requests skills 1 to 4, and onShowSkill fills the matching row. Since those callbacks write
 * into actors made in create, create must run before them. All rows share roleId, the skillItems
 * map and the outer StringBuilder.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SkillData;
import com.ralmenix.gameLogic.group.RuleGroup;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.SkillPresenter;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

public class SkillUpUI extends UIGroup implements Contract.ISkillView{

    /**
     * Created on the first getSkillUpUI call; the constructor is private, so this is the only
     * instance.
     */
    private static SkillUpUI skillUpUI;
    private SkillPresenter presenter=new SkillPresenter();

    RuleGroup group;
    /**
     * Holds five RoleBoy pages whose ids equal their indexes 0 to 4, so roleId is used directly as
     * the selected index.
     */
    private SlideGrop<RoleBoy> slideGrop;
    private TextureButton leftButton;
    private TextureButton rightButton;
    private TextureActor roleName;

    private GNumSprite lvNum;
    private GNumSprite expNum;
    private GNumSprite attackNum;
    private GNumSprite hpNum;
    private GNumSprite defenceNum;
    private GNumSprite critNum;
    /**
     * Keyed by skill id 1 to 4; right() fills it and onShowSkill reads it, so any other id finds
     * no row.
     */
    private ObjectMap<Integer, SkillItem> skillItems=new ObjectMap<>(4);
    private Group panel;
    /**
     * Set by initUI, transform and the slider callback, and read for the selected page, the name
     * image and each presenter.show call.
     */
    private int roleId;

    private final String N="\n";
    /**
     * "[]" closes the colour tag opened by prefixes such as [SN]; this works because
     * SkillItem.init turns markup on for its fonts.
     */
    private final String COLOR_EDN="[]";
    private final String S=" ";
    //技能条目共用的文本拼接缓冲
    StringBuilder builder=new StringBuilder();

    private SkillUpUI(){

    }


    public void initUI() {
        // Falls back to the current alien id held by GameData.
        initUI(GameData.getCurrentAlienId());
    }

    public void initUI(int roleId) {
        // Stored before the presenter is set up, because create later reads it for the selected
        // page and the first transform.
        this.roleId = roleId;
        addPresenters(presenter);
        presenter.init(this);
    }


    @Override
    public void create() {
        // Clears actors left by an earlier create, so reopening the screen rebuilds it instead of
        // stacking a second copy.
        clear();
        // Paired with Util.pageRemove in the close listener below.
        Util.pageAdd();

        setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);

        Image bg = new Image(Tools.getImage(572));
        addActor(bg);

        panel = new Group();
        panel.setSize(770, 400);
        panel.setPosition(40, 60);
        addActor(panel);

        NinePatchActor quad=GameAssist.creatNinePatch(770,400);
        panel.addActor(quad);

        TextureActor title = new TextureActor(Tools.getImage(227));
        // Centres the title on x = 394 (424 minus 30) inside the panel.
        title.setPosition(424 - title.getWidth() / 2 - 30, 10);
        panel.addActor(title);

        // Children are added in call order, so the skill rows from right() draw above the
        // left-hand parts.
        leftTop();
        leftBottom();
        right();
        TextureButton close = GameAssist.getAllClose();
        close.setPosition(720, 15);
        panel.addActor(close);
        // Closing calls pageRemove, then close(), then detaches the group; the singleton keeps its
        // fields, and the next create rebuilds the actors.
        close.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Util.pageRemove();
                close();
                remove();
            }
        });

        // Called last so every actor the presenter's answers write into already exists.
        transform(roleId);
    }


    /**
     * Stores the id before asking the presenter, because onShowView and onShowSkill read roleId
     * for the name and icons.
     */
    public void transform(int roleId) {
        this.roleId=roleId;
        presenter.transform(this.roleId);
    }

    private void right() {
        // Drops rows from an earlier create so the map points only at rows that are on the panel.
        skillItems.clear();
        for (int i=1;i<5;i++){
            final SkillItem item=new SkillItem();
            item.setName("skill"+i);
            // Rows sit 76 px apart: i = 1 gives y = 58 and i = 4 gives y = 286, which leaves a 6
            // px gap between 70 px rows.
            item.setPosition(368,(i-1)*76+58);
            // init runs before the row is stored, because it builds the children that the later
            // setters write to.
            item.init(i);
            skillItems.put(i,item);
            panel.addActor(item);
        }
    }

    private void showAllSkillInfo(){
        for (int i=1;i<5;i++){
            // Requests skill ids 1 to 4, the same keys used in skillItems.
            presenter.show(roleId,i);
        }
    }


    private void leftTop() {
        // Each page's id equals its position, so setSelectedIndex(roleId) and obj.id refer to the
        // same role.
        Array<RoleBoy> roleBoys = new Array<>(5);
        for (int i = 0; i < 5; i++) {
            RoleBoy relo = new RoleBoy(i);
            roleBoys.add(relo);
        }


        slideGrop = new SlideGrop<>();
        slideGrop.initUI();
        slideGrop.setSpacing(60);
        slideGrop.setSize(230, 230);
        slideGrop.setPosition(80, 20);
        slideGrop.add(roleBoys);
        slideGrop.setSelectedIndex(roleId);
        slideGrop.setCallListener(new ClickCallListener<RoleBoy>() {
            @Override
            public void clicked(RoleBoy obj) {
                Gdx.app.error("GDX","SkillUpUI.leftTop().new ClickCallListener() {...}.clicked()"+obj.getId());
                // The tapped page's id becomes the current role, and transform reloads stats and
                // skills for it.
                roleId=obj.id;
                transform(roleId);
            }
        });

        // Gives the first name image; onShowView swaps the region for each later role.
        roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(roleId)));
        roleName.setPosition(185, 220, Align.center);

        leftButton = new TextureButton(Tools.getImage(291),true,1.1f);
        leftButton.setPosition(35, 186);
        rightButton = new TextureButton(Tools.getImage(292),true,1.1f);
        rightButton.setPosition(301, 186);


        panel.addActor(slideGrop);
        panel.addActor(leftButton);
        panel.addActor(rightButton);
        panel.addActor(roleName);

        leftButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // getTapCount counts rapid repeated clicks, so only the first click of a burst
                // moves the slider.
                if (getTapCount()<=1) {
                    MS.playButton();
                    slideGrop.goRight();
                }
            }
        });
        rightButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount()<=1) {
                    MS.playButton();
                    slideGrop.goLeft();
                }
            }
        });
    }

    private void leftBottom() {
        TextureActor leftBottonBg = new TextureActor(Tools.getImage(221));
        leftBottonBg.setName("leftBottonBg");
        leftBottonBg.setPosition(23, 243);
        panel.addActor(leftBottonBg);

        // Stats lie in a grid with columns at x 125 and 270 and rows at y 257, 295 and 333; the
        // initial numbers stay on screen until onShowView replaces them.
        lvNum = GNumSprite.getNumSprite(Tools.getImage(222), 36, "/%", -4, (byte) 0);
        lvNum.setPosition(125,257);
        lvNum.setName("lvNum");

        // Given as a string because the shown value contains '/'.
        expNum = GNumSprite.getNumSprite(Tools.getImage(222), "30/120", "/%", -4, (byte) 0);
        expNum.setPosition(270,257);
        expNum.setName("expNum");

        attackNum = GNumSprite.getNumSprite(Tools.getImage(222), 3699, "/%", -2, (byte) 0);
        attackNum.setPosition(125,295);
        attackNum.setName("attackNum");

        hpNum = GNumSprite.getNumSprite(Tools.getImage(222), 360, "/%", -2, (byte) 0);
        hpNum.setPosition(270,295);
        hpNum.setName("hpNum");

        defenceNum = GNumSprite.getNumSprite(Tools.getImage(222), 36, "/%", -2, (byte) 0);
        defenceNum.setPosition(125,333);
        defenceNum.setName("defenceNum");

        critNum = GNumSprite.getNumSprite(Tools.getImage(222), "10%", "/%", -2, (byte) 0);
        critNum.setPosition(270,333);
        critNum.setName("critNum");

        panel.addActor(lvNum);
        panel.addActor(expNum);
        panel.addActor(attackNum);
        panel.addActor(hpNum);
        panel.addActor(defenceNum);
        panel.addActor(critNum);
    }


    @Override
    public void onShowView(AlienData alienData) {
        // The new role's name image is set first, then centred again on (185, 220).
        roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
        roleName.setPosition(185, 220, Align.center);
        Gdx.app.error("GDX","SkillUpUI.onShowView()"+roleId);

        lvNum.setNum(alienData.getLevel());
        // The value is shown as "exp/next", so 30 and 120 give "30/120".
        expNum.setNum(alienData.getExp()+"/"+alienData.getNextExp());
        attackNum.setNum(alienData.getAttack());
        hpNum.setNum(alienData.getHp());
        defenceNum.setNum(alienData.getDefence());
        // A crit of 10 is shown as "10%".
        critNum.setNum(alienData.getCrit()+"%");

        // Skill rows are requested only after the stats are filled.
        showAllSkillInfo();
    }



    @Override
    public void onShowSkill(int skillId, SkillData skillData,int roleLevel) {
        SkillItem item=skillItems.get(skillId);

        // Also stores the role and skill id in the row, and the row's upgrade button sends those
        // to presenter.up.
        item.setIcon(roleId,skillId);
        item.setNL(skillData.getName(),skillData.getLevel());
        item.setCD(skillData.getCd());
        item.setAD(skillData.getBaseAttack(),skillData.getDamage(),skillData.getNextDamage());
        item.setInfo(skillData.getInfo());
        item.setGD(skillData.getNextLevelGold());


        // The marker shows only while the skill level is below the role level; skill 11 with role
        // 12 shows it, and 12 with 12 hides it.
        item.tip(skillData.getLevel()<roleLevel);
    }


    @Override
    public void upSuccess() {
        // Alignment 1 is the centre, so the particle is placed at (195, 185): the slider at (80,
        // 20) plus half its 230 size, with 50 added to y.
        float x=slideGrop.getX(1);
        float y=slideGrop.getY(1)+50;
        GameAssist.addParticle(36,panel,x,y);
    }


    /**
     * Left empty, so show() currently changes nothing.
     */
    @Override
    protected void refresh() {

    }

    @Override
    public void visible(boolean isVisible) {
        this.setVisible(isVisible);
    }

    @Override
    public void show() {
        refresh();
    }

    /**
     * Later calls return the same object, so roleId and the presenter carry over between openings
     * of the screen.
     */
    public static SkillUpUI getSkillUpUI() {
        if (skillUpUI == null) {
            skillUpUI = new SkillUpUI();
        }
        return skillUpUI;
    }



    //左上角可滑动切换的角色
    public class RoleBoy extends Group {
        int id;

        public RoleBoy(int id) {
            this.id = id;
            setSize(230, 230);
            // Loops the track named "animation" on track 0 for the skeleton picked by id.
            SpineActor relo =new SpineActor(A.reloAnimationName(id));
            relo.setAnimation(0, "animation", true);
            relo.setScale(0.7f);
            relo.setSize(100, 100);
            // The base position is (130, 130); ids 2 and 3 are raised to y 150 and id 4 to y 140.
            relo.setPosition(130,130);
            if (id==2) relo.setPosition(130,150);
            if (id==3) relo.setPosition(130,150);
            if (id==4) relo.setPosition(130,140);
            addActor(relo);
        }


        public int getId() {
            return id;
        }

        @Override
        public Actor hit(float x, float y, boolean touchable) {
            // Hits the whole 230 by 230 box and returns the page itself rather than the skeleton
            // child, so the slider receives a RoleBoy even on empty areas.
            if (touchable && getTouchable() != Touchable.enabled) return null;
            return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
        }
    }

    //右边四个技能
    public class SkillItem extends Group{
        private BitmapFont bitmapFont;
        private BitmapFont bitmapFontSkill;
        private GTextActor skillName;
        private GTextActor cdTxt;
        private GTextActor adTxt;
        private GTextActor infoActor;
        private GTextActor goldActor;
        private TextureActor iconActor;
        private TextureActor tip;
        private int skillId;
        /**
         * Holds 0 until setIcon runs, so the upgrade button sends role 0 before the first
         * onShowSkill.
         */
        private int roleId;

        public SkillItem() {
        }

        /**
         * Must run before any setter, because the setters write to the text and icon actors made
         * here.
         */
        public void init(int id){
            this.skillId=id;
            setSize(370,70);

            bitmapFont=GameAssist.getBitmapFont1();
            // Turns on colour-tag parsing so tagged text such as "[SN]…[]" is coloured, not
            // printed raw; this is set again on every init.
            bitmapFont.getData().markupEnabled=true;
            bitmapFontSkill =GameAssist.getBitmapFontSkill();
            bitmapFontSkill.getData().markupEnabled=true;

            TextureActor bg = new TextureActor(Tools.getImage(226));
            addActor(bg);

            // Starts with the icon for role 0, index 1 until setIcon replaces it.
            iconActor=new TextureActor(Tools.getImage(A.getSkillResId(0,1)));
            iconActor.setPosition(34,46,Align.center);

            addActor(iconActor);
            TextureActor gold=new TextureActor(Tools.getImage(223));
            gold.setPosition(285,50);

            skillName = new GTextActor(bitmapFontSkill);
            // The sample texts below are replaced by setNL, setCD, setAD, setInfo and setGD.
            skillName.setText("[SN]银河猛击迪 12级[]");
            skillName.setSize(150,20);
            skillName.setFontSzie(18);
            skillName.setPosition(68,6);
            skillName.setName("skillName");

            cdTxt= new GTextActor(bitmapFontSkill);
            cdTxt.setText("[CD]5秒冷却[]");
            cdTxt.setSize(80,15);
            cdTxt.setFontSzie(13);
            cdTxt.setPosition(186,8);
            cdTxt.setName("cdTxt");

            adTxt= new GTextActor(bitmapFontSkill);
            adTxt.setText("[JC]基础攻击:120%\n伤害加成:2775[] [NL](下级 +74)[]");
            adTxt.setSize(200,30);
            adTxt.setFontSzie(15);
            adTxt.setPosition(68,23);
            adTxt.setName("adTxt");

            infoActor= new GTextActor(bitmapFont);
            infoActor.setText("[WHITE]铁甲熊愤怒的吼击，向前方发出冲击波[]");
            infoActor.setSize(210,15);
            infoActor.setFontSzie(14);
            infoActor.setPosition(68,56);
            infoActor.setName("infoActor");

            goldActor=new GTextActor(bitmapFontSkill);
            goldActor.setText("[GD]2550[]");
            goldActor.setSize(60,15);
            goldActor.setFontSzie(18);
            goldActor.setPosition(307,55);
            goldActor.setName("goldActor");

            addActor(skillName);
            addActor(cdTxt);
            addActor(adTxt);
            addActor(infoActor);
            addActor(gold);
            addActor(goldActor);

            TouchButton button=new TouchButton(Tools.getImage(224),Tools.getImage(225));
            button.setPosition(254,10);
            addActor(button);

            // Added to the button, so the marker sits at (70, -5) relative to the button and moves
            // with it.
            tip=new TextureActor(Tools.getImage(237));
            tip.setPosition(70,-5);
            button.addActor(tip);

            button.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    MS.playButton();
                    // Sends this row's stored ids, not the outer roleId.
                    presenter.up(roleId,skillId);
                }
            });
        }

        public void setIcon(int roleId,int skillId){
            this.roleId=roleId;
            this.skillId=skillId;
            // Skill ids start at 1 and the image index at 0, so skill 1 uses index 0.
            iconActor.setRegion(Tools.getImage(A.getSkillResId(roleId,skillId-1)));
        }

        public void setNL(String name,int level){
            // The shared outer builder is emptied first; each setter copies the text with toString
            // before another setter can reuse the builder.
            builder.delete(0,builder.length());
            // A name X at level 12 gives "[SN]X 12级[]".
            builder.append("[SN]").append(name).append(S).append(level).append("级").append(COLOR_EDN);
            skillName.setText(builder.toString());
        }

        public void setCD(int cd){
            builder.delete(0,builder.length());
            // A cd of 5 gives "[CD]5秒冷却[]".
            builder.append("[CD]").append(cd).append("秒冷却").append(COLOR_EDN);
            cdTxt.setText(builder.toString());
        }

        public void setAD(int attack,int damage,int nextDamage){
            builder.delete(0,builder.length());

            // With attack 120, damage 2775 and nextDamage 74 this builds
            // "[JC]基础攻击:120%\n伤害加成:2775[]" plus five spaces and "[NL](下级 +74)[]". The first
            // colour tag closes before the next-level part.
            builder.append("[JC]基础攻击:").append(attack).append("%").append(N);
            builder.append("伤害加成:").append(damage).append(COLOR_EDN).append(S);
            builder.append("    ");
            builder.append("[NL](下级 +").append(nextDamage).append(")").append(COLOR_EDN);
            adTxt.setText(builder.toString());
        }

        public void setGD(int gold){
            // Built with string concatenation rather than the shared builder; 2550 gives
            // "[GD]2550[]".
            goldActor.setText("[GD]"+gold+COLOR_EDN);
        }

        public void setInfo(String info){
            // The text is set as given, with no colour tag added around it.
            infoActor.setText(info);
        }

        public void tip(boolean visible){
            tip.setVisible(visible);
        }
    }
}
