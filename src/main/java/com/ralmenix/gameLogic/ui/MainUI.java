/*
 * MainUI is the main menu screen, a single shared instance that initUI fills with scene2d actors.
 * On the left, four attribute rows show the stats of the selected alien. On the right, a carousel
 * of five alien items has arrow buttons, and along the bottom and side are buttons that open other
 * screens or dialogs. Picking an alien in the carousel stores it as roleId and as the game's
 * current alien, then replays the slide-in animations for both sides. The endRun and endLeftRun
 * callbacks are handed to child screens as close hooks so this screen re-syncs when they are
 * dismissed. setVisible switches exit handling and tutorial checks whenever the screen is shown or
 * hidden.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.AttriEnum;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.AlienItem;
import com.ralmenix.gameLogic.ui.components.GifBottom;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.tools.ActiveGiftsData;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**
 * Get the instance through getMainUI; the constructor is private, and initUI must run before
 * refresh because refresh reads slideGrop and alienItems.
 */
public class MainUI extends UIGroup {
    /**
     * Created on the first getMainUI call and kept for the rest of the process.
     */
    private static MainUI mainUI;
    private SelectRankUI rankUI;
    /**
     * Filled by initRight with five items, where item i was set up with initUI(i); unlockRun uses
     * roleId as an index into this array.
     */
    private Array<AlienItem> alienItems = new Array<>(5);
    /**
     * Filled by initLeft with four rows in creation order; initLeftIn and changeLeft read them
     * back by the same index 0 to 3.
     */
    private Array<AttriItem> attriItems = new Array<>(4);
    private SlideGrop<AlienItem> slideGrop;
    private TextureButton leftButton;
    private TextureButton rightButton;
    private Group rightRole;
    private TextureActor roleName;

    /**
     * Y slots for the stacked side buttons; initOtherButton steps through them with an idx
     * counter.
     */
    private final int[] rightPY = new int[]{105, 175, 250};
    /**
     * Base offsets for the attribute rows. For row i = 2, initLeftIn starts it at x = 2*3 - 62 =
     * -56, y = 2*51 + 105 = 207, slides it to x = 2*19 + 62 = 100, then eases it to 120.
     */
    private final int MX = 62;
    private final int MY = 105;

    /**
     * The alien selected in the carousel; it stays 0 until the carousel click listener sets it.
     */
    private int roleId;


    /**
     * Unlocks the carousel item for the current roleId. It runs directly after a gold purchase and
     * is also passed to ZhaoHuan as the unlock callback.
     */
    private Runnable unlockRun = new Runnable() {

        @Override
        public void run() {
            alienItems.get(roleId).unlock();
            Gdx.app.error("GDX", "MainUI.unlockRun.new Runnable() {...}.run()" + roleId);
        }
    };
    /**
     * Close callback for StoreUI, LockUI, RoleUI and SkillUpUI, so the carousel selection and
     * items are rebuilt from GameData when those screens close.
     */
    private Runnable endRun = new Runnable() {

        @Override
        public void run() {
            refresh();
        }
    };
    /**
     * Close callback for ExpUp; it only rewrites the stat numbers, without moving the rows or
     * touching the carousel.
     */
    private Runnable endLeftRun = new Runnable() {

        @Override
        public void run() {
            changeLeft();
        }
    };

    private MainUI() {
    }

    public int getRoleId() {
        return roleId;
    }

    /**
     * True only for role ids 2, 3 and 4, the ids that ZhaoHuan maps to summon offers taking an
     * unlock callback.
     */
    public boolean isUnlockMan() {
        return getRoleId() == 2 || getRoleId() == 3 || getRoleId() == 4;
    }

    /**
     * Rebuilds the whole screen and is safe to call again. Both lists and all children are emptied
     * first so a second call does not duplicate rows or items. refresh runs last because it needs
     * the carousel built by initRight.
     */
    public void initUI(SelectRankUI selectRankUI) {
        rankUI = selectRankUI;
        alienItems.clear();
        attriItems.clear();
        // Group.clear removes every child and also clears this group's own actions and listeners.
        clear();
        initLeft();
        initRight();
        initBotton();
        initGift();
        initOtherButton();
        refresh();
    }

    /**
     * Builds the side buttons. Some buttons are created and given listeners but are only added to
     * the stage when their condition holds.
     */
    private void initOtherButton() {
        final TextureButton moreGame = new TextureButton(Tools.getImage(311), 1.1f);
        moreGame.setPosition(40, 190, Align.center);
        // Visibility comes from PopUp.isA(), but the button is only attached when the channel name
        // equals one of the two listed values.
        moreGame.setVisible(PopUp.isA());
        if (GMessage.channalName().equals("cmcc") || GMessage.channalName().equals("ctcc")) {
            addActor(moreGame);
        }
        moreGame.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // ClickListener raises the tap count for rapid repeat clicks, so this check acts
                // only on the first click of a burst; every button listener in this class uses the
                // same guard.
                if (getTapCount() <= 1) {
                    GMessage.moreGame();
                }
            }
        });
        TextureButton exitGame = new TextureButton(Tools.getImage(312), 1.1f);
        exitGame.setPosition(818, 40, Align.center);
        addActor(exitGame);
        exitGame.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    SetUp.exitGame();
                }
            }
        });
        // Index into rightPY for the next free side-button slot.
        int idx = 0;
        TextureButton callPhone = new TextureButton(Tools.getImage(244), 1.1f);
        // Takes slot 0, at y = 105.
        callPhone.setPosition(810, rightPY[idx], Align.center);
        addActor(callPhone);
        callPhone.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    CallPhone callPhone = CallPhone.getCallPhone();
                    callPhone.initUI();
                    GameStage.addToLayer(GameLayer.top, callPhone);
                }
            }
        });

        idx++;
        TextureButton duihuangma = new TextureButton(Tools.getImage(178), 1.1f);
        duihuangma.setPosition(810, 175, Align.center);
        addActor(duihuangma);
        duihuangma.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    // Opens the platform text-input dialog with a title and a hint. Entered text
                    // goes to ActiveGiftsData.getActiveGifts, and cancelling shows a short toast.
                    Gdx.input.getTextInput(new Input.TextInputListener() {
                        @Override
                        public void input(String text) {
                            ActiveGiftsData.getActiveGifts(text);
                        }

                        @Override
                        public void canceled() {
                            GMessage.toast("取消兑换", 1);
                        }
                    }, "兑换码", null, "请输入兑换码");
                }
            }
        });
        // Moves the button into the next slot, rightPY[1] = 175, which matches its initial y, and
        // advances idx to 2.
        if (duihuangma.isVisible()) {
            duihuangma.setPosition(810, rightPY[idx], Align.center);
            idx++;
        }

        TextureButton miGift2Button = new TextureButton(Tools.getImage(33), 1.1f);
        miGift2Button.setPosition(810, 110, Align.center);
        // Attached only when both the activity check and the GMessage platform check are true; the
        // listener is added either way.
        if (PopUp.isActivity() && GMessage.isMIUI()) {
            addActor(miGift2Button);
        }
        miGift2Button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MiuiGift miuiGift = MiuiGift.getMiuiGift();
                    miuiGift.initUI();
                    GameStage.addToLayer(GameLayer.ui, miuiGift);
                }
            }
        });

    }

    /**
     * Creates four rows for AttriEnum.get(-1) through get(2) and names each after its attribute.
     * The rows are not positioned here, because initLeftIn places them whenever an alien is
     * selected.
     */
    private void initLeft() {
        for (int i = 0; i < 4; i++) {
            AttriEnum attriEnum = AttriEnum.get(i - 1);
            AttriItem attriItem = new AttriItem(attriEnum);
            attriItem.setName(attriEnum.getAttriName());
            addActor(attriItem);
            attriItems.add(attriItem);
        }
    }

    /**
     * Re-syncs the rows to alien id and replays their entrance. clearActions runs first so a fast
     * second selection restarts the slide instead of stacking moves. Each row's durations grow by
     * 0.01 s per index, so lower rows land slightly later.
     */
    private void initLeftIn(int id) {
        AlienData alienData = GameData.getAlienData(id);
        for (int i = 0; i < 4; i++) {
            AttriItem attriItem = attriItems.get(i);
            attriItem.setPosition(i * 3 - MX, i * 51 + MY);
            attriItem.clearActions();
            int num = attriToNum(attriItem.attriEnum, alienData);
            attriItem.setNum(num);
            float x = i * 19 + MX;
            float y = i * 51 + MY;
            // First move lasts 0.3 s plus 0.01 s per row; the second adds 20 to x over 0.8 s plus
            // 0.01 s per row with a damped curve.
            Action start = CustomActions.goTo(x, y, 0.3f + i * 0.01f, Interpolation.pow2In);
            Action end = CustomActions.goTo(20 + x, y, 0.8f + i * 0.01f, CustomActions.damp2);
            attriItem.addAction(Actions.sequence(start, end));
        }
    }

    /**
     * Updates only the numbers for the current roleId, leaving positions and running actions
     * untouched.
     */
    private void changeLeft() {
        AlienData alienData = GameData.getAlienData(roleId);
        for (int i = 0; i < 4; i++) {
            AttriItem attriItem = attriItems.get(i);
            int num = attriToNum(attriItem.attriEnum, alienData);
            attriItem.setNum(num);
        }
    }

    /**
     * Builds the 300 by 370 right panel. It starts at x = 800, and actionRight later slides it in
     * to x = 540.
     */
    private void initRight() {
        int id = GameData.getCurrentAlienId();
        rightRole = new Group();
        rightRole.setSize(300f, 370f);
        rightRole.setPosition(800, 35);
        addActor(rightRole);

        // The name image comes from the current alien id in GameData, not from roleId, which has
        // not been set yet at this point.
        roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(id)));
        roleName.setPosition(150, 340, Align.center);

        slideGrop = new SlideGrop<>();
        slideGrop.initUI();
        slideGrop.setY(30);
        for (int i = 0; i < 5; i++) {
            AlienItem alienItem = new AlienItem();
            alienItem.initUI(i);
            alienItems.add(alienItem);
        }
        slideGrop.add(alienItems);
        // Runs when a carousel item is chosen. It records roleId, saves it as the current alien so
        // refresh reselects it, then animates the left rows and the right panel.
        slideGrop.setCallListener(new ClickCallListener<AlienItem>() {
            @Override
            public void clicked(AlienItem obj) {
                Gdx.app.log("GDX_LOG", "MainUI.initRight().new ClickCallListener() {...}.clicked()" + obj.getId());
                roleId = obj.getId();
                GameData.setCurrentAlien(roleId);
                initLeftIn(roleId);
                // The name actor is given a new region and then recentred, because its size may
                // change with the new image.
                roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
                roleName.setPosition(150, 340, Align.center);
                actionRight();
            }
        });
        // The left arrow calls goRight and the right arrow calls goLeft on the carousel.
        leftButton = new TextureButton(Tools.getImage(291), true, 1.1f);
        leftButton.setPosition(0, 255);
        rightButton = new TextureButton(Tools.getImage(292), true, 1.1f);
        rightButton.setPosition(264, 255);
        rightRole.addActor(slideGrop);
        rightRole.addActor(leftButton);
        rightRole.addActor(rightButton);
        rightRole.addActor(roleName);
        leftButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    slideGrop.goRight();
                }
            }
        });
        rightButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    slideGrop.goLeft();
                }
            }
        });
    }

    /**
     * clearActions and the reset to x = 800 make each selection replay the full entrance. The
     * panel reaches x = 520 in 0.2 s, then settles at 540 over 0.6 s.
     */
    private void actionRight() {
        rightRole.clearActions();
        rightRole.setPosition(800, 35);
        Action start = CustomActions.goTo(520, 35, 0.2f, Interpolation.pow2In);
        Action end = CustomActions.goTo(540, 35, 0.6f, CustomActions.damp1);
        rightRole.addAction(Actions.sequence(start, end));
    }

    /**
     * Builds the bottom row. Several buttons first show a gift popup and pass the real action as a
     * Runnable when PopUp.isD() is true and GameData.delayTime is not positive.
     */
    private void initBotton() {
        TouchButton goRank = new TouchButton(Tools.getImage(297), Tools.getImage(298));
        goRank.setName("进入关卡");
        // The particle is anchored at the button's centre in the button's own coordinates.
        GameAssist.addParticle(25, goRank, goRank.getWidth() / 2f, goRank.getHeight() / 2f);
        goRank.setPosition(684, 426, Align.center);
        addActor(goRank);
        goRank.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    // rankUI is whatever initUI received; when it is null, the click only plays
                    // the sound.
                    if (rankUI != null) {
                        MainUI.this.setVisible(false);
                        rankUI.setVisible(true);
                    }
                }
            }
        });
        // For an unlocked alien this opens ExpUp, possibly behind a gift popup. For a locked alien
        // it shows a tip image when PopUp.isA() holds. Otherwise role 1 is bought for 30000 gold
        // when enough is held, and anything else goes through ZhaoHuan.
        TouchButton roleUp = new TouchButton(Tools.getImage(276), Tools.getImage(279));
        roleUp.setPosition(132, 332);
        roleUp.setName("角色升级");
        addActor(roleUp);
        roleUp.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
                    if (isUnlock) {
                        if (PopUp.isD() && !(GameData.delayTime > 0)) {
                            ReceiveGroup.showGif(new Runnable() {
                                @Override
                                public void run() {
                                    goExpUpUI();
                                }
                            }, new Receive[]{PopUp.ChoiceGift()});
                        } else {
                            goExpUpUI();
                        }
                    } else {
                        if (PopUp.isA()) {
                            GameAssist.tip(Tools.getImage(440));
                        } else {
                            // Example: role 1 with 30000 gold is unlocked directly and left with 0
                            // gold; with 29999 it falls through to ZhaoHuan(1, unlockRun).
                            if (roleId == 1 && GameData.getWealth().getGold() >= 30000) {
                                // The unlock is recorded first, then the gold is reduced and saved.
                                // unlockRun then updates the carousel item.
                                GameData.unlockAlien(roleId);
                                WealthGroup.getWealthGroup().addGoldNum(-30000);
                                GameData.writeWealth();
                                unlockRun.run();
                            } else {
                                ZhaoHuan(roleId, unlockRun);
                            }
                        }
                    }
                }
            }
        });
        // Uses the same lock and purchase branching as roleUp, but the unlocked path opens
        // SkillUpUI and the gold is read through GameData.getGold().
        TouchButton skillUp = new TouchButton(Tools.getImage(277), Tools.getImage(278));
        skillUp.setPosition(331, 331);
        skillUp.setName("技能升级");
        addActor(skillUp);
        skillUp.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
                    if (isUnlock) {
                        if (PopUp.isD() && !(GameData.delayTime > 0)) {
                            ReceiveGroup.showGif(new Runnable() {
                                @Override
                                public void run() {
                                    goSkillUpUI();
                                }
                            }, new Receive[]{PopUp.ChoiceGift()});
                        } else {
                            goSkillUpUI();
                        }
                    } else {
                        if (PopUp.isA()) {
                            GameAssist.tip(Tools.getImage(440));
                        } else {
                            if (roleId == 1 && GameData.getGold() >= 30000) {
                                GameData.unlockAlien(roleId);
                                WealthGroup.getWealthGroup().addGoldNum(-30000);
                                GameData.writeWealth();
                                unlockRun.run();
                            } else {
                                ZhaoHuan(roleId, unlockRun);
                            }
                        }
                    }
                }
            }
        });
        TextureButton setUp = new TextureButton(Tools.getImage(286), true, 1.1f);
        setUp.setPosition(422, 386);
        setUp.setName("设置");
        setUp.setOrigin(Align.center);
        addActor(setUp);
        setUp.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    // When a gift popup is due, showSetUp is handed to ReceiveGroup.showGif as a
                    // Runnable instead of being called directly.
                    if (PopUp.isD() && !(GameData.delayTime > 0)) {
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {
                                showSetUp();
                            }
                        }, new Receive[]{PopUp.ChoiceGift()});
                    } else {
                        showSetUp();
                    }
                }
            }
        });
        GroupButton store = new GroupButton(Tools.getImage(287), 1.1f, 1);
        store.setPosition(333, 386);
        store.setName("商店");
        store.setOrigin(Align.center);
        GameAssist.addButtonParticle(24, store);
        addActor(store);
        store.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    // The condition is reversed from the other buttons: the store opens at once
                    // when PopUp.isA() holds or delayTime is positive, and otherwise it is wrapped
                    // in the gift popup.
                    if (PopUp.isA() || (GameData.delayTime > 0)) {
                        StoreUI storeUI = StoreUI.getStoreUI();
                        storeUI.initUI(0);
                        storeUI.setClose(endRun);
                        GameStage.addToLayer(GameLayer.sprite, storeUI);
                    } else {
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {
                                StoreUI storeUI = StoreUI.getStoreUI();
                                storeUI.initUI(0);
                                storeUI.setClose(endRun);
                                GameStage.addToLayer(GameLayer.sprite, storeUI);
                            }
                        }, new Receive[]{PopUp.ChoiceGift()});
                    }
                }
            }
        });
        // Opens LockUI with endRun as its close hook, adding it via GameStage.addActor rather than
        // addToLayer.
        TextureButton spark = new TextureButton(Tools.getImage(288), true, 1.1f);
        spark.setPosition(248, 386);
        spark.setName("宇宙火花");
        spark.setOrigin(Align.center);
        addActor(spark);
        spark.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    if (PopUp.isD() && !(GameData.delayTime > 0)) {
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {
                                LockUI lockUI = LockUI.getLockUI();
                                lockUI.initUI();
                                lockUI.setClose(endRun);
                                GameStage.addActor(lockUI, GameLayer.sprite);
                            }
                        }, new Receive[]{PopUp.ChoiceGift()});
                    } else {
                        LockUI lockUI = LockUI.getLockUI();
                        lockUI.initUI();
                        lockUI.setClose(endRun);
                        GameStage.addActor(lockUI, GameLayer.sprite);
                    }
                }
            }
        });
        // Opens SkillUpUI for the current roleId without the unlock check that skillUp performs.
        TextureButton skill = new TextureButton(Tools.getImage(289), true, 1.1f);
        skill.setPosition(160, 386);
        skill.setName("绝技");
        skill.setOrigin(Align.center);
        addActor(skill);
        skill.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    if (PopUp.isD() && !(GameData.delayTime > 0)) {
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {
                                goSkillUpUI();
                            }
                        }, new Receive[]{PopUp.ChoiceGift()});
                    } else {
                        goSkillUpUI();
                    }
                }
            }
        });
        // RoleUI gets endRun and hideGBattle before initUI, both times the same order whether or
        // not the gift popup comes first.
        TextureButton roleShow = new TextureButton(Tools.getImage(290), true, 1.1f);
        roleShow.setPosition(72, 386);
        roleShow.setName("角色");
        roleShow.setOrigin(Align.center);
        addActor(roleShow);
        roleShow.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    if (PopUp.isD() && !(GameData.delayTime > 0)) {
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {
                                RoleUI reloUI = RoleUI.getRoleUI();
                                reloUI.setClose(endRun);
                                reloUI.hideGBattle();
                                reloUI.initUI();
                                GameStage.addActor(reloUI, GameLayer.sprite);
                            }
                        }, new Receive[]{PopUp.ChoiceGift()});
                    } else {
                        RoleUI reloUI = RoleUI.getRoleUI();
                        reloUI.setClose(endRun);
                        reloUI.hideGBattle();
                        reloUI.initUI();
                        GameStage.addActor(reloUI, GameLayer.sprite);
                    }
                }
            }
        });
    }

    private void initGift() {
    }

    /**
     * Builds the offer for a locked alien and shows it. Ids 2 to 4 receive the callback, so the
     * offer itself can run it, while id 1 gets an offer built without it. The group is reset with
     * initUI, given the offer, started, and then added to the ui layer.
     */
    public static void ZhaoHuan(int reloId, Runnable runnable) {
        Receive receive = null;
        switch (reloId) {
            case 1:
                receive = PopUp.JinBiDaBaoXiang();
                break;
            case 2:
                receive = PopUp.ZhaoHuanMengBiYouSi(runnable);
                break;
            case 3:
                receive = PopUp.ZhaoHuanDiJa(runnable);
                break;
            case 4:
                receive = PopUp.ZhaoHuanX(runnable);
                break;
            default:
                break;
        }
        ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
        receiveGroup.initUI();
        receiveGroup.addReceive(receive);
        receiveGroup.start();
        GameStage.addToLayer(GameLayer.ui, receiveGroup);
    }

    /**
     * Reselects the current alien from GameData in the carousel, refreshes all five items, then
     * calls Teaching.popActivityGif.
     */
    @Override
    public void refresh() {
        slideGrop.setSelectedIndex(GameData.getCurrentAlienId(), true);
        for (int i = 0; i < 5; i++) {
            alienItems.get(i).refresh();
        }
        Teaching.popActivityGif();
    }

    /**
     * Refreshes the five carousel items only, without changing the selection or calling
     * popActivityGif.
     */
    public void roleRefresh() {
        for (int i = 0; i < 5; i++) {
            alienItems.get(i).refresh();
        }
    }

    public Array<AlienItem> getAlienItems() {
        return alienItems;
    }

    /**
     * Maps an attribute to the matching AlienData value; an enum constant not listed in the switch
     * yields 0.
     */
    private int attriToNum(AttriEnum attriEnum, AlienData alienData) {
        int num = 0;
        switch (attriEnum) {
            case lv:
                num = alienData.getLevel();
                break;
            case hp:
                num = alienData.getHp();
                break;
            case attack:
                num = alienData.getAttack();
                break;
            case defence:
                num = alienData.getDefence();
                break;
        }

        return num;
    }

    /**
     * One stat row: a background sized to the row, an icon, and a number sprite. It is an inner
     * class, so each row is tied to its MainUI instance.
     */
    public class AttriItem extends Group {
        /**
         * Package-private so initLeftIn and changeLeft can pick the value through attriToNum.
         */
        AttriEnum attriEnum;
        private GNumSprite numSprite;

        public AttriItem(AttriEnum attriEnum) {
            this.attriEnum = attriEnum;
            TextureActor bg = new TextureActor(Tools.getImage(309));
            setSize(bg.getWidth(), bg.getHeight());
            addActor(bg);
            // The icon image id is the attribute id plus 306, so each attribute has its own icon.
            int resId = attriEnum.getId() + 306;
            TextureActor icon = new TextureActor(Tools.getImage(resId));
            icon.setPosition(75, 20, Align.center);
            addActor(icon);
            numSprite = GNumSprite.getNumSprite(Tools.getImage(304), 34000, 0, (byte) 3);
            numSprite.setPosition(240, 15);
            numSprite.setWidth(100);
            addActor(numSprite);
        }

        /**
         * The null guard only matters if getNumSprite returned null in the constructor.
         */
        public void setNum(int num) {
            if (numSprite != null) {
                numSprite.setNum(num);
            }
        }
    }

    /**
     * At maximum level a tip is shown at (424, 160), but ExpUp still opens. Its close hook is
     * endLeftRun, so only the stat numbers update afterwards.
     */
    public void goExpUpUI() {
        AlienData alienData = GameData.getAlienData(roleId);
        if (alienData.isMaxLevel()) {
            GameAssist.tip(Tools.getImage(435), 424, 160);
        }
        ExpUp expUp = ExpUp.getExpUp();
        expUp.setClose(endLeftRun);
        expUp.initUI();
        GameStage.addToLayer(GameLayer.sprite, expUp);
    }

    public void goSkillUpUI() {
        SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
        skillUpUI.setClose(endRun);
        skillUpUI.initUI();
        GameStage.addToLayer(GameLayer.sprite, skillUpUI);
    }

    /**
     * The goRank button calls this when switching to the rank screen. Showing resumes exit
     * handling, hides GifBottom and runs five tutorial checks with fixed argument pairs, while
     * hiding pauses exit handling.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            Util.resumeExit();
            GifBottom.getGifBottom().setVisible(false);
            Teaching.getTeaching().checkTeach(1, 1);
            Teaching.getTeaching().checkTeach(3, 11);
            Teaching.getTeaching().checkTeach(4, 14);
            Teaching.getTeaching().checkTeach(6, 22);
            Teaching.getTeaching().checkTeach(8, 25);
        } else {
            Util.pauseExit();
        }
    }

    /**
     * A new SetUp is created on every call, unlike the other screens, which are fetched as shared
     * instances.
     */
    private void showSetUp() {
        SetUp setUp = new SetUp();
        setUp.initUI(false);
        GameStage.addToLayer(GameLayer.ui, setUp);
    }

    /**
     * Creates the instance lazily on the first call; the caller must still run initUI before the
     * screen is usable.
     */
    public static MainUI getMainUI() {
        if (mainUI == null) {
            mainUI = new MainUI();
        }
        return mainUI;
    }
}
