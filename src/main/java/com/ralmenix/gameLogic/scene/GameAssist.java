/*
 * Static helpers for scene effects: nine-patch panels, preset buttons with click sounds and
 * particle effects, floating tips, and combat feedback such as crit, hit and experience numbers,
 * gold and activity drops, and a combo counter. Most floating actors go into GameLogic.numberUi
 * and tips go into GameStage's top layer. Each animated piece ends its action sequence with
 * CustomActions.FreeActor. Particle helpers look up a GParticleSystem by index and build one only
 * when that lookup returns null. iniContinuous must run after GameLogic.numberUi exists, because
 * it adds its widget there and registers event 3, which reads or resets the shared continuous
 * counter.
 */
package com.ralmenix.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.action.CHBezierToAction;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.util.GTools;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.act.event.GEvent;
import com.ralmenix.gameLogic.act.event.GEvents;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.group.FreeGroup;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.tools.Util;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;

public class GameAssist {
    /**
     * Combo count shown by the iniContinuous widget. It is public so other code can change it;
     * this class only reads it on event code 0 and zeroes it on event code 1 and in clearObject.
     */
    public static int continuous = 0;

    /**
     * Lazily filled caches: each getter loads on first call and returns the same instance
     * afterwards. Both getters load the same font file but keep separate references.
     */
    private static BitmapFont bitmapFont;
    private static BitmapFont bitmapFontSkill;

    /**
     * Passes 60 for each of the four border arguments of the nine-patch, so the panel of the given
     * size keeps larger fixed edges than creatNinePatchSmal, which uses 30.
     */
    public static NinePatchActor creatNinePatch(float width, float height) {
        TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(417));
        NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 60, 60, 60, 60);
        return new NinePatchActor(patch, 0, 0, width, height);
    }

    public static NinePatchActor creatNinePatchSmal(float width, float height) {
        TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(418));
        NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 30, 30, 30, 30);
        return new NinePatchActor(patch, 0, 0, width, height);
    }

    /**
     * The first call loads through GAssetsManager; later calls skip the loader and return the
     * cached font.
     */
    public static BitmapFont getBitmapFont1() {
        if (bitmapFont == null) {
            bitmapFont = GAssetsManager.getBitmapFont("font/font1.fnt");
        }
        return bitmapFont;
    }

    /**
     * Does nothing unless PopUp.isActivity() is true. A weighted pick outside 0..3, including -1
     * when all weights are zero, returns before GameLogic.setActivity runs, so no state changes.
     * Otherwise it records the pick and flies an icon with a small particle along the same
     * two-curve path addGold uses.
     */
    public static void addActivitys(float x, float y, int dir) {
        if (PopUp.isActivity()) {
            int activity=getActivtiy();
            if (activity < 0 || activity > 3) {
                return;
            }
            GameLogic.setActivity(activity);
           // The image index is offset by the pick, so activities 0..3 use images 313..316.
           int imageIndex = activity + 313;
            // Scatters the start point by -30..40 pixels on each axis, so repeated drops don't
            // overlap.
            float ax = x + MathUtils.random(-30, 40);
            float ay = y + MathUtils.random(-30, 40);

            FreeGroup freeGroup = FreeGroup.group();
            FreeActor actor = FreeActor.createTextureActor(Tools.getImage(imageIndex));

                // The particle is added before the icon, so the group draws it first, beneath the
                // icon. It is created with capacity 1 and max 2, then scaled to 30% and placed at
                // (20, 22) in group coordinates.
                GameParticle shine = GameAssist.getParticel(34, 1,2);
                shine.scaleEffect(0.3f,0.3f);
                shine.setPosition(20, 22);
                freeGroup.addActor(shine);
            freeGroup.addActor(actor);
            freeGroup.setPosition(ax, ay);
            // dir picks the side the path heads toward; -1 mirrors it. Example with dir 1, ax 100,
            // ay 200: v1 (45, 80), v2 (0, 200), v3 (-10, 120), v4 (-35, 200).
            Vector2 v1 = new Vector2(ax - dir * (45 + 10), ay - 120);
            Vector2 v2 = new Vector2(ax - dir * (45 + 55), ay);

            Vector2 v3 = new Vector2(ax - dir * (45 + 55 + 10), ay - 80);
            Vector2 v4 = new Vector2(ax - dir * (45 + 55 + 35), ay);

            Bezier<Vector2> bezierParam = new Bezier<>(v1, v2);
            Bezier<Vector2> bezierParamB = new Bezier<>(v3, v4);
            // The first leg takes a random 0.5 to 0.8 s and the second leg half of that. The group
            // is then freed, so nothing is left behind.
            float time = MathUtils.random(0.5f, 0.8f);
            freeGroup.addAction(Actions.sequence(CHBezierToAction.action(bezierParam, time, Interpolation.linear),
                    CHBezierToAction.action(bezierParamB, time / 2, Interpolation.linear),
                    CustomActions.FreeActor()));
            GameLogic.numberUi.addActor(freeGroup);
        }
    }

    /**
     * Weighted random pick over the current chapter's weights. If the weights sum to zero, it
     * returns -1. Otherwise it draws rate in 1..sum inclusive and returns the first index whose
     * running sum reaches it. Example with {2, 0, 5}: sum 7, rates 1 to 2 give 0 and rates 3 to 7
     * give 2. A zero weight never wins because the running sum doesn't grow at its index. A
     * weights array longer than four can yield an index the caller rejects.
     */
    private static int getActivtiy() {

        int chapter=SelectInfo.rankToChapter(GameLogic.getRank());

        int[] weights=A.getActivity(chapter);

        int sum=0;
        for (int i = 0; i <weights.length ; i++) {
            sum+=weights[i];
        }
        if (sum==0) {
            return -1;
        }
        int rate=MathUtils.random(1,sum);
        sum=0;
        int activity=-1;
        for (int i = 0; i <weights.length ; i++) {
            sum+=weights[i];
            if (sum>=rate) {
                activity=i;
                break;
            }
        }
        return activity;
    }

    /**
     * Loads the same font file as getBitmapFont1 but caches it in its own field, so the two
     * references are filled independently.
     */
    public static BitmapFont getBitmapFontSkill() {
        if (bitmapFontSkill == null) {
            bitmapFontSkill = GAssetsManager.getBitmapFont("font/font1.fnt");
        }
        return bitmapFontSkill;
    }

    public static void tip(TextureRegion region) {
        // Default tip point (424, 160) is shared with the string overload.
        tip(region, 424, 160);
    }

    /**
     * Centers the region on (x, y), then runs upaAction, which moves it, fades it and frees it.
     */
    public static void tip(TextureRegion region, float x, float y) {
        FreeActor actor = FreeActor.createTextureActor(region);
        actor.setPosition(x, y, Align.center);
        actor.addAction(upaAction());
        GameStage.addToLayer(GameLayer.top, actor);
    }

    /**
     * The group is sized to the background before centering, so Align.center puts the background's
     * middle on (x, y). The number sprite starts showing from, gets a fixed width of 60 (4 × 15)
     * and sits at (147, 11) inside the group.
     */
    public static void tip(int from, int to, float x, float y) {

        FreeGroup freeGroup = FreeGroup.group();
        FreeActor actor = FreeActor.createTextureActor(Tools.getImage(437));
        freeGroup.addActor(actor);
        freeGroup.setSize(actor.getWidth(), actor.getHeight());
        freeGroup.setPosition(x, y, Align.center);
        GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(439), from, -4, (byte) 0);
        numSprite.setWidth(4 * 15);
        numSprite.setPosition(168 - 21, 11);
        // The digits count from 'from' to 'to' over 0.5 s while the tip drifts and fades.
        numSprite.addAction(Util.changeNumAction(numSprite, from, to, 0.5f));
        freeGroup.addActor(numSprite);
        freeGroup.addAction(upaAction());
        GameStage.addToLayer(GameLayer.top, freeGroup);

    }

    public static void tip(String str) {
        tip(str, 424, 160);
    }

    /**
     * The group takes the background's size. The text actor spans its full width and half its
     * height, with centered text lifted 15 pixels from the bottom. Text longer than the
     * background's width is not clipped or wrapped here.
     */
    public static void tip(String str, float x, float y) {
        FreeGroup freeGroup = FreeGroup.group();
        FreeActor actor = FreeActor.createTextureActor(Tools.getImage(441));
        freeGroup.addActor(actor);
        freeGroup.setSize(actor.getWidth(), actor.getHeight());
        freeGroup.setPosition(x, y, Align.center);
        GTextActor gTextActor = new GTextActor(getBitmapFont1());
        gTextActor.setSize(actor.getWidth(), actor.getHeight() / 2);
        gTextActor.setAlignment(Align.center);
        gTextActor.setY(15);
        gTextActor.setText(str);
        freeGroup.addActor(gTextActor);
        freeGroup.addAction(upaAction());
        GameStage.addToLayer(GameLayer.top, freeGroup);
    }

    /**
     * The listener only plays the back sound; callers add their own click behavior. The name
     * "close" lets a parent find the button with findActor.
     */
    public static TextureButton getAllClose() {
        TextureButton close = new TextureButton(Tools.getImage(416), true, 1.1f);
        close.setName("close");
        close.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBack();
            }
        });
        return close;
    }

    /**
     * Same as getAllClose but built from image 527; it plays the same back sound and carries the
     * same name.
     */
    public static TextureButton getCloseButton() {
        TextureButton close = new TextureButton(Tools.getImage(527), true, 1.1f);
        close.setName("close");
        close.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBack();
            }
        });
        return close;
    }

    /**
     * Named "sure" so a parent can find it. Like the close buttons, it only plays the back sound
     * on click.
     */
    public static TextureButton getSureButton() {
        TextureButton sure = new TextureButton(Tools.getImage(533), true, 1.1f);
        sure.setName("sure");
        sure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBack();
            }
        });
        return sure;
    }

    /**
     * Only the two buy-style buttons play MS.playBuyButton on click; the other TouchButton getters
     * play MS.playButton.
     */
    public static TouchButton getBuyButton() {
        TouchButton button = new TouchButton(region(534), region(535));
        button.setName("buy");
        addButtonParticle(button);
        // width / 2 is the horizontal center. This adds a second particle effect on top of the
        // one from addButtonParticle.
        addParticle(38, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBuyButton();
            }
        });
        return button;
    }

    /**
     * Same build as getBuyButton, with images 549/550 and the name "immediately buy". It carries
     * the same two particle effects and the same click sound.
     */
    public static TouchButton getImmediatelyBuyButton() {
        TouchButton button = new TouchButton(region(549), region(550));
        button.setName("immediately buy");
        addButtonParticle(button);
        addParticle(38, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBuyButton();
            }
        });
        return button;
    }

    /**
     * Has one particle effect from addButtonParticle, unlike the buy buttons, which add a second.
     */
    public static TouchButton getReceiveButton() {
        TouchButton button = new TouchButton(region(551), region(552));
        button.setName("receive");
        addButtonParticle(button);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }
        });
        return button;
    }

    /**
     * The same region is passed for both button states, so pressing shows no image change.
     */
    public static TouchButton getMi1Button() {
        TouchButton button = new TouchButton(region(23), region(23));
        button.setName("IMG_MI1");
        addButtonParticle(button);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }
        });
        return button;
    }

    /**
     * Named "cancel"; only plays the button sound, so callers attach the cancel behavior.
     */
    public static TouchButton getCancel() {
        TouchButton button = new TouchButton(region(554), region(555));
        button.setName("cancel");
        addButtonParticle(button);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }
        });
        return button;
    }

    /**
     * Centers effect 31 on the button using its size at call time, with capacity 1 and max 10.
     * Resizing the button later leaves the effect off center.
     */
    public static void addButtonParticle(Group button) {
        GameAssist.addParticle(31, button, button.getWidth() / 2, button.getHeight() / 2, 1,10);
    }

    /**
     * Same as the default overload but with a caller-chosen effect index.
     */
    public static void addButtonParticle(int particleIndex, Group button) {
        GameAssist.addParticle(particleIndex, button, button.getWidth() / 2, button.getHeight() / 2, 1,10);
    }

    public static void addBuySuccess(Group stage) {

    }

    /**
     * Thin alias for Tools.getImage, used to keep the button getters short.
     */
    public static TextureRegion region(int resId) {
        return Tools.getImage(resId);
    }

    /**
     * Shared end animation for tips: a 0.5 s move by (0, -80), then a 0.4 s fade to zero alpha,
     * then release. The sequence makes the fade start only after the move, so a tip lasts 0.9 s.
     */
    private static Action upaAction() {

        Action moveBy = Actions.moveBy(0, -80, 0.5f, Interpolation.linear);
        Action alpha = Actions.alpha(0, 0.4f);
        return Actions.sequence(moveBy, alpha, CustomActions.FreeActor());
    }

    /**
     * Repeat count -1 means forever. Each cycle waits 2.5 s, then runs the rotate and the goBy
     * together for 0.4 s, so one cycle takes 2.9 s. The action never finishes, so the actor must
     * be removed or its actions cleared to stop it.
     */
    public static Action shakeAction() {
        Action rotate = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);
        Action up = CustomActions.goBy(0, -12, 0.4f, CustomActions.damp3);
        return Actions.repeat(-1, Actions.delay(2.5f, Actions.parallel(rotate, up)));
    }

    /**
     * Rotate-only variant of shakeAction with a 2 s wait, so each cycle takes 2.4 s; it also
     * repeats forever.
     */
    public static Action shakeAction2() {
        Action rotate = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);
        return Actions.repeat(-1, Actions.delay(2f, rotate));
    }






    //combo///////////////////////////////
    public static void iniContinuous() {
        // The combo widget re-pins its x to Tools.setOffX + 723 on every act, so it follows later
        // changes to that offset and ignores any x set from outside. Each call to iniContinuous
        // adds another widget and registers another event handler.
        Group continuousGroup = new Group() {
            @Override
            public void act(float delta) {
                super.act(delta);
                setX(Tools.setOffX + 723);
            }
        };

        TextureActor text = new TextureActor(Tools.getImage(356));
        text.setPosition(44, 30);
        continuousGroup.addActor(text);
        // Both the widget and this sprite are captured by the event handler below and updated from
        // it.
        final GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(358), 47, -3, (byte) 6);
        numSprite.setPosition(33, 29);
        continuousGroup.addActor(numSprite);

        // Origin is centered on the 120 × 70 size so the pop scale grows around the middle. The
        // widget stays hidden until a combo of at least 3 is shown.
        continuousGroup.setY(105);
        continuousGroup.setSize(120, 70);
        continuousGroup.setOrigin(Align.center);
        continuousGroup.setVisible(false);

        GameLogic.numberUi.addActor(continuousGroup);
        // Event 3 drives the widget. Code 0 shows the count only when continuous is 3 or more.
        // clearActions drops a half-finished pop before starting a new 0.2 s grow to 1.4 and 0.1 s
        // shrink, so rapid hits don't stack scales. Code 1 zeroes the counter and hides the
        // widget, and other codes are ignored.
        GEvent gameEvent = GEvent.event(3);
        gameEvent.setExecute(new GEvent.Execute<DefaultData>() {
            @Override
            public void execute(DefaultData eventData) {

                switch (eventData.what) {
                    case 0:
                        if (continuous >= 3) {
                            continuousGroup.setVisible(true);
                            numSprite.setNum(continuous);
                            continuousGroup.clearActions();
                            continuousGroup.addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f, 0.2f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
                        }
                        break;
                    case 1:
                        continuous=0;
                        continuousGroup.setVisible(false);
                        break;
                    default:
                        break;
                }
            }
        });
        GEvents.addEvent(gameEvent);

    }
    /**
     * The crit label and digits are laid out side by side by buildNumber. The origin is set after
     * the build so scaling is centered on the combined size. The group pops to 1.4, returns to
     * 1.0, moves by (0, -40), each step taking 0.3 s, and is then freed. Here (x, y) is the
     * bottom-left corner, unlike addExpNumber, which centers on x.
     */
    public static void addCritNumber(int damage, float x, float y) {
        FreeActor critTexture = FreeActor.createTextureActor(Tools.getImage(357));
        GNumSprite critNumber = GNumSprite.getNumSprite(Tools.getImage(359), damage, 0, (byte) 0);
        FreeGroup critGroup = buildNumber(critTexture, critNumber);
        critGroup.setOrigin(Align.center);
        critGroup.addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f, 0.3f), Actions.scaleTo(1.0f, 1.0f, 0.3f), Actions.moveBy(0, -40, 0.3f), CustomActions.FreeActor()));
        critGroup.setPosition(x, y);
        GameLogic.numberUi.addActor(critGroup);
    }

    /**
     * Resets only the counter; the combo widget's visibility is left as it is.
     */
    public static void clearObject() {
        continuous = 0;
    }

    /**
     * Puts the number right after the texture and sizes the group to their combined width and the
     * taller height. If the number is taller, the texture is lifted so their tops align. Example:
     * texture 40 × 20 and number 60 × 30 give number at (40, 0), texture y 10, group 100 × 30. If
     * the texture is taller, both stay at y 0. The number sprite's width must already match its
     * content before this runs.
     */
    private static FreeGroup buildNumber(TextureActor textureActor, GNumSprite numSprite) {
        float textureHeight = textureActor.getHeight();
        float textureWidth = textureActor.getWidth();
        numSprite.setPosition(textureWidth, 0);
        textureWidth = textureWidth + numSprite.getWidth();
        float numberHeight = numSprite.getHeight();
        if (textureHeight < numberHeight) {
            textureActor.setY(numberHeight - textureHeight);
            textureHeight = numberHeight;

        }
        FreeGroup freeGroup = FreeGroup.group();
        freeGroup.setSize(textureWidth, textureHeight);
        freeGroup.addActor(textureActor);
        freeGroup.addActor(numSprite);
        return freeGroup;
    }

    /**
     * Builds the digits from the "+"-prefixed string and centers the group horizontally on x using
     * its built width. After a 0.4 s pause it moves by (0, -50) over 0.3 s and is freed.
     */
    public static void addExpNumber(int exp, float x, float y) {
        FreeActor expTexture = FreeActor.createTextureActor(Tools.getImage(329));
        GNumSprite expNumber = GNumSprite.getNumSprite(Tools.getImage(328), "+" + exp, "+", 0, (byte) 0);

        FreeGroup expGroup = buildNumber(expTexture, expNumber);
        expGroup.setPosition(x - expGroup.getWidth() / 2, y);

        expGroup.addAction(Actions.sequence(Actions.delay(0.4f),Actions.moveBy(0, -50, 0.3f), CustomActions.FreeActor()));
        GameLogic.numberUi.addActor(expGroup);
    }

    /**
     * The image set depends on isEnemy. Unlike crit and exp, there is no label texture, and (x, y)
     * is the sprite's bottom-left. It has the same 0.4 s pause, 0.3 s move and release as
     * addExpNumber.
     */
    public static void addHitNumber(int damage, float x, float y, boolean isEnemy) {
        GNumSprite hitNumber = GNumSprite.getNumSprite(Tools.getImage(isEnemy ? 331 : 330), String.valueOf(damage), "-", 0, (byte) 4);
        hitNumber.setPosition(x, y);
        hitNumber.addAction(Actions.sequence(Actions.delay(0.4f), Actions.moveBy(0, -50, 0.3f), CustomActions.FreeActor()));
        GameLogic.numberUi.addActor(hitNumber);
    }


    /**
     * Adds one coin per unit of num, so zero or a negative num adds nothing. Each coin gets its
     * own -30..30 offset and its own 0.5 to 0.8 s duration, so coins from one call spread apart
     * along the shared two-curve path.
     */
    public static void addGold(int num, float x, float y, int dir) {
        for (int i = 0; i < (num); i++) {
            float ax = x + MathUtils.random(-30, 30);
            float ay = y + MathUtils.random(-30, 30);
            FreeActor actor = FreeActor.createTextureActor(Tools.getImage(399));
            actor.setPosition(ax, ay);
            Vector2 v1 = new Vector2(ax - dir * (45 + 10), ay - 120);
            Vector2 v2 = new Vector2(ax - dir * (45 + 55), ay);

            Vector2 v3 = new Vector2(ax - dir * (45 + 55 + 10), ay - 80);
            Vector2 v4 = new Vector2(ax - dir * (45 + 55 + 35), ay);

            Bezier<Vector2> bezierParam = new Bezier<Vector2>(v1, v2);
            Bezier<Vector2> bezierParamB = new Bezier<Vector2>(v3, v4);
            float time = MathUtils.random(0.5f, 0.8f);
            actor.addAction(Actions.sequence(CHBezierToAction.action(bezierParam, time, Interpolation.linear),
                    CHBezierToAction.action(bezierParamB, time / 2, Interpolation.linear),
                    CustomActions.FreeActor()));
            GameLogic.numberUi.addActor(actor);
        }
    }

    /**
     * Returns an unattached action, so the caller must add it to an actor. The curve uses three
     * points relative to (x, y): (x + 60, y - 220), (x + 120, y - 220) and (x + 180, y). A full
     * -360 degree turn runs in parallel over the same 0.5 s.
     */
    public static Action getBoxAction(final float x, final float y) {

        Vector2 v2 = new Vector2(45 + 15 + x, y - 220);
        Vector2 v3 = new Vector2((45 + 15) * 2 + x, y - 220);
        Vector2 v4 = new Vector2((45 + 15) * 3 + x, y);

        Bezier<Vector2> bezierParam = new Bezier<Vector2>(v2, v3, v4);
        return Actions.parallel(CHBezierToAction.action(bezierParam, 0.5f,
                Interpolation.linear
        ), Actions.rotateBy(-360, 0.5f));
    }

    /**
     * Unlike the other overloads, this one only looks the system up and never creates one. A
     * missing system reaches the error-log branch and returns null.
     */
    public static GameParticle addParticle(int particleIndex, Group group, float x, float y, boolean loop) {
        GParticleSystem ps = GParticleSystem.getGParticleSystem(particleIndex);
        return addParticle(ps, group, x, y, loop);
    }

    /**
     * Uses capacity 1 and max 1, but only if no system exists yet for the index.
     */
    public static GameParticle addParticle(int particleIndex, Group group, float x, float y) {
        return getParticleSystem(particleIndex,1,1).create( group,x, y);
    }
    public static GameParticle addParticle(int particleIndex, Group group, float x, float y, int initialCapacity, int max) {
        return getParticleSystem(particleIndex,initialCapacity,max).create( group,x, y);
    }
    /**
     * Creates a particle with no parent, so the caller must add it to a group, as addActivitys
     * does with its shine.
     */
    public static GameParticle getParticel(int particleIndex, float x, float y,int initialCapacity, int max) {
        return getParticleSystem(particleIndex,initialCapacity,max).create(x, y);
    }
    public static GameParticle getParticel(int particleIndex, float x, float y) {
        return getParticleSystem(particleIndex,1,1).create(x, y);
    }
    public static GameParticle getParticel(int particleIndex,int initialCapacity, int max) {
        return getParticleSystem(particleIndex,initialCapacity,max).create();
    }
    public static GParticleSystem getParticleSystem(int particleIndex) {
        return getParticleSystem(particleIndex,1,1);
    }
    /**
     * The capacity arguments take effect only when getGParticleSystem returns null; an existing
     * system is returned with its own settings.
     */
    public static GParticleSystem getParticleSystem(int particleIndex,int initialCapacity, int max) {
        GParticleSystem gParticleSystem=GParticleSystem.getGParticleSystem(particleIndex);
        if (gParticleSystem==null) {
            gParticleSystem=  new GParticleSystem(particleIndex,initialCapacity,max);
        }
        return gParticleSystem;
    }

    /**
     * setLoop is applied to the system before creating. A null group gives an unattached particle,
     * and a null system returns null after logging.
     */
    public static GameParticle addParticle(GParticleSystem gs, Group group, float x, float y, boolean loop) {
        GameParticle particle = null;
        if (gs != null) {
            gs.setLoop(loop);
            if (group == null) {
                particle = gs.create(x, y);
            } else {
                particle = gs.create(group, x, y);
            }
        } else {
            Gdx.app.error("GDX", "GameLogic.addParticle() gs==null");
        }
        return particle;
    }
    /**
     * Registers five named colors in libGDX Colors so font markup can refer to them by tag. It
     * converts through GTools.getColor, not the getColor below.
     */
    public static void initColos() {
        Colors.put("SN", GTools.getColor(-33597441));
        Colors.put("CD", GTools.getColor(-357892097));
        Colors.put("GD", GTools.getColor(-1));
        Colors.put("NL", GTools.getColor(-637577217));
        Colors.put("JC", GTools.getColor(1761213439));
    }


    // unpacks an RGBA8888 int into a Color
    public static Color getColor(int color) {
        // The unsigned shift keeps red non-negative when the int's top bit is set. Example:
        // 0xFF0000FF gives r 1, g 0, b 0, a 1.
        float r = ((color & 0xff000000) >>> 24) / 255f;
        float g = ((color & 0x00ff0000) >>> 16) / 255f;
        float b = ((color & 0x0000ff00) >>> 8) / 255f;
        float a = ((color & 0x000000ff)) / 255f;
        return new Color(r, g, b, a);
    }

}
