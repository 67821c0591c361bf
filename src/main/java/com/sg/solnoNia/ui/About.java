/*
 * Shows an info dialog as a lazily created singleton. initUI lays out a nine-patch box holding the
 * app name, a channel-dependent notice, support contact lines and the version, plus a confirm
 * button. Util.pageAdd in initUI is balanced by Util.pageRemove when the button closes the dialog.
 * An optional callback set through setCloseRunnable runs once on close and is then cleared.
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
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.group.UIFill;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.tools.Util;

public class About extends UIFill {
    private static About about;
    /**
     * Runs once on close and is then cleared, so it must be set again before each opening.
     */
    private Runnable closeRunnable;

    private About() {
    }

    public static About getAbout() {
        if (about == null) {
            about = new About();
        }
        return about;
    }

    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    @Override
    public void initUI() {
        super.initUI();
        Util.pageAdd();
        float width = 460;
        float height = 340;
        TextureRegion region = new TextureRegion(Tools.getImage(419));
        // The 60-pixel borders stay unscaled while the 460x340 box stretches the centre.
        NinePatch patch = NinePatchActor.creatNinePatch(region, 60, 60, 60, 60);
        NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, width, height);
        ninePatchActor.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, 240, Align.center);
        addActor(ninePatchActor);
        BitmapFont bitmapFont = GameAssist.getBitmapFont1();
        // Enables colour markup in the font that GameAssist.getBitmapFont1 returns, so markup tags
        // in the text are read rather than drawn.
        bitmapFont.getData().markupEnabled = true;
        GTextActor text = new GTextActor(bitmapFont);
        text.setColor(Color.WHITE);
        text.setSize(width - 90, 260);
        // The vertical centre works out to 230 + 20 + 20 = 270.
        text.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, 230 + 20 + 20, Align.center);
        addActor(text);
        StringBuilder s = new StringBuilder();
        s.append("游戏名称:  ").append(GMessage.getAppName()).append("\n");
        // For the one channel value a notice paragraph is appended. Any other channel gets three
        // newlines instead.
        if (GMessage.channalName().equals("ctcc"))
            s.append("本游戏版权归示例游戏工作室所有,游戏中的问题,图片等内容均为游戏版权所有者的个人态度或立场,炫彩互动(中国电信)对此不承担任何法律责任。").append("\n");
        else
            s.append("\n\n\n");
        s.append("客服电话: 4000000000").append("\n");
        s.append("客服邮箱: service@studio.example").append("\n");
        s.append("版本：").append("v").append(GMessage.getAppVersionName()).append("\n");
        text.setText(s.toString());
        TouchButton sure = new TouchButton(Tools.getImage(445), Tools.getImage(446));
        sure.setName("sure");
        sure.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, 355, Align.center);
        addActor(sure);
        // closeListener is an instance field, so it is set during construction even though it is
        // declared below this method.
        sure.addListener(closeListener);
    }

    private ClickListener closeListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // A second or later tap in a quick series is ignored, so a double tap closes the
            // dialog only once.
            if (getTapCount() > 1) {
                return;
            }
            MS.playButton();
            Util.pageRemove();
            if (closeRunnable != null) {
                closeRunnable.run();
            }
            // Cleared after running so a reused singleton does not fire an old callback.
            closeRunnable = null;
            remove();
        }
    };
}
