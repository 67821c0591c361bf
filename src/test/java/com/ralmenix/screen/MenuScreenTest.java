/*
 * Drives MenuScreen and TestSkillScreen inside a running GMain. current reads GMain's private
 * screen field by reflection, and fire sends one touch event at a button's centre. The first test
 * taps each ui-layer button in turn, expects the matching SCREENS entry, then presses BACK to
 * return. The second test presses A and ticks until the alien's skill ends.
 */
package com.ralmenix.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.GMain;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.desktop.DesktopMessage;
import com.ralmenix.gameLogic.act.alien.Alien;
import com.ralmenix.gameLogic.act.alien.AlienState;
import com.ralmenix.gameLogic.scene.MainScreenTest;
import java.lang.reflect.Field;
import org.junit.Test;

public class MenuScreenTest {
	/**
	 * Order matters: the i-th button on the menu's ui layer must open SCREENS[i]. TestScreen and
	 * TestSkillScreen exist in both packages, so the com.sg.pelvalix ones are written in full.
	 */
	private static final Class<?>[] SCREENS = { EditRankScreen.class, FlyScreen.class, GameDataScreen.class, TestScreen.class,
			TestSkillScreen.class, UIScreen.class, com.sg.pelvalix.MonsterScreen.class, com.sg.pelvalix.ShakeScreen.class,
			com.sg.pelvalix.TestScreen.class, com.sg.pelvalix.TestSkillScreen.class };

	private static GScreen current(GMain main) throws Exception {
		Field field = GMain.class.getDeclaredField("screen");
		// getDeclaredField throws if GMain has no field named screen. setAccessible lets the
		// private field be read.
		field.setAccessible(true);
		return (GScreen) field.get(main);
	}

	private static void fire(Actor button, InputEvent.Type type) {
		InputEvent event = new InputEvent();
		event.setType(type);
		event.setStage(GameStage.getStage());
		// These are stage coordinates built from the button's own position. They match only while
		// its parent layer sits at the origin.
		event.setStageX(button.getX() + button.getWidth() / 2);
		event.setStageY(button.getY() + button.getHeight() / 2);
		button.fire(event);
	}

	/** Each button opens its screen; BACK there brings the menu back. */
	@Test
	public void buttonsOpenEachScreenAndBackReturns() throws Exception {
		GMain main = new GMain(new DesktopMessage());
		GdxTestSupport.init(main);
		main.setScreen(new MenuScreen(), null);
		for (int i = 0; i < SCREENS.length; i++) {
			Array<Actor> buttons = GameStage.getLayer(GameLayer.ui).getChildren();
			// Checked on every pass, so a return from BACK that does not rebuild all the menu
			// buttons fails here.
			assertEquals(SCREENS.length, buttons.size);
			Actor button = buttons.get(i);
			// A down and then an up make one click.
			fire(button, InputEvent.Type.touchDown);
			fire(button, InputEvent.Type.touchUp);
			assertSame(SCREENS[i], current(main).getClass());
			GameStage.getStage().keyDown(Keys.BACK);
			assertSame(MenuScreen.class, current(main).getClass());
		}
	}

	/** After the skill that A plays, the test alien goes back to an idle that loops. */
	@Test
	public void theTestAlienIdlesOnAfterASkill() {
		GMain main = new GMain(new DesktopMessage());
		GdxTestSupport.init(main);
		main.setScreen(new TestSkillScreen(), null);
		Alien alien = MainScreenTest.find(Alien.class, GameStage.getRoot());
		GameStage.getStage().keyDown(Keys.A);
		assertTrue(alien.isState(AlienState.skill1));
		// 100 ticks of 0.1 s give the skill ten seconds to finish.
		for (int i = 0; i < 100; i++) {
			GameStage.getStage().act(0.1f);
		}
		assertTrue(alien.isState(AlienState.idle));
		// Track 0's current entry must loop, so the idle does not stop after one play.
		assertTrue(alien.getAnimationState().getCurrent(0).getLoop());
	}
}
