/*
 * Shows a quit prompt as a lazily created singleton. initUI lays out a 480x260 nine-patch box
 * centred on the screen, with a character image, a confirmation line and two buttons. The confirm
 * button calls GMessage.exit at once. The cancel button plays the button sound, balances
 * Util.pageAdd with Util.pageRemove, runs an optional one-shot callback and removes the panel.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.group.UIFill;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.tools.Util;

public class ExitPanel extends UIFill {
    private static ExitPanel exit;
    /**
     * Set through setCloseRunnable and run only on cancel; the confirm path exits without using
     * it.
     */
    private Runnable closeRunnable;

    public static ExitPanel getExitPanel() {
        if (exit == null) {
            exit = new ExitPanel();
        }
        return exit;
    }

    private ExitPanel() {
    }

    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    @Override
    public void initUI() {
        super.initUI();
        Util.pageAdd();
        float width = 480, height = 260;
        NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(419)), 60, 60, 60, 60);
        NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, width, height);
        ninePatchActor.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, GameConstant.SCREEN_HEIGHT * 0.5f, Align.center);
        addActor(ninePatchActor);

        FreeActor npc = FreeActor.createTextureActor(Tools.getImage(472));
        npc.setPosition(145, 95);
        addActor(npc);

        BitmapFont bitmapFont = GameAssist.getBitmapFont1();
        GTextActor text = new GTextActor(bitmapFont);
        text.setColor(Color.WHITE);
        text.setSize(360, 20);
        text.setAlignment(Align.center);
        text.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, 195, Align.center);
        text.setText("是否确认退出游戏");
        addActor(text);


        TouchButton sure = new TouchButton(Tools.getImage(445), Tools.getImage(446));
        // The confirm button's size is read here so the cancel button can be given the same size.
        float sw = sure.getWidth(),sh = sure.getHeight();
        sure.setName("sure");
        sure.setPosition(467, 270);
        addActor(sure);
        // Unlike cancel, this handler has no tap-count check and no sound, and it does not call
        // Util.pageRemove.
        sure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GMessage.exit();
            }
        });

        TouchButton cancel = new TouchButton(Tools.getImage(556), Tools.getImage(557));
        cancel.setName("cancel");
        // Gives cancel the confirm button's size so both buttons match whatever its images
        // measure.
        cancel.setSize(sw,sh);
        cancel.setPosition(244, 270);
        addActor(cancel);
        cancel.addListener(closeListener);
    }

    private ClickListener closeListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Taps after the first in a quick series are dropped, so the callback and pageRemove
            // run once per close.
            if (getTapCount() > 1) {
                return;
            }
            MS.playButton();
            Util.pageRemove();
            if (closeRunnable != null) {
                closeRunnable.run();
            }
            closeRunnable = null;
            remove();
        }
    };

}
