/*
 * Drives the main hub as a player would. Each test builds a GMain, clears the save, marks the
 * tutorial past its end at childId 26 with activityGif set, then shows MainScreen. tap fires a
 * touchDown and touchUp at an actor's centre in stage coordinates. find searches the stage tree
 * depth first for the first actor of a type. Both helpers are public, and TeachingTest uses find.
 * Buttons are looked up by their actor names as they stand.
 */
package com.ralmenix.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.ralmenix.GMain;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.desktop.DesktopMessage;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.ui.ExpUp;
import com.ralmenix.gameLogic.ui.LockUI;
import com.ralmenix.gameLogic.ui.MainUI;
import com.ralmenix.gameLogic.ui.RoleUI;
import com.ralmenix.gameLogic.ui.SelectRankUI;
import com.ralmenix.gameLogic.ui.SetUp;
import com.ralmenix.gameLogic.ui.SkillUpUI;
import com.ralmenix.gameLogic.ui.StoreUI;
import com.ralmenix.gameLogic.ui.components.Activitys;
import com.ralmenix.gameLogic.ui.components.GifLeft;
import com.ralmenix.tools.Util;
import org.junit.After;
import org.junit.Test;

public class MainScreenTest {
	/** The open panels' page count goes, as a new load clears it. */
	@After
	public void closePanels() {
		Util.clearShowAndHide();
	}

	/** A tap in the middle of the actor, as the stage hands it on. */
	public static void tap(Actor actor) {
		// The local centre is converted through every parent, so nested buttons get the right
		// stage point.
		Vector2 c = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		for (InputEvent.Type type : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
			InputEvent event = new InputEvent();
			event.setType(type);
			event.setStage(GameStage.getStage());
			event.setStageX(c.x);
			event.setStageY(c.y);
			// The event is fired directly at the actor and bubbles up from it, so no stage hit
			// test chooses the target.
			actor.fire(event);
		}
	}

	/** The first actor of the type on the stage, or null. */
	public static <T> T find(Class<T> type, Group group) {
		// The search is depth first in child order, so a match inside an earlier child's subtree
		// wins over a later sibling. The group passed in is never itself tested.
		for (Actor child : group.getChildren()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Group) {
				T found = find(type, (Group) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The main screen of a player past the tutorial, on a save with the given gold. */
	private static void openMainScreen(int gold) {
		GMain main = new GMain(new DesktopMessage());
		GdxTestSupport.init(main);
		Gdx.app.getPreferences("gameData").clear();
		Gdx.app.getPreferences("teaching").clear();
		// Since childId 26 is past step 25, no tutorial step runs. The flush writes this before
		// the screen reads it.
		Gdx.app.getPreferences("teaching").putInteger("childId", 26).putBoolean("activityGif", true).flush();
		GameData.initGameData();
		// The gold is set after initGameData, which would otherwise load the cleared save's value.
		GameData.getWealth().setGold(gold);
		// Alien 1 is made current; the purchase test buys this one.
		GameData.setCurrentAlien(1);
		main.setScreen(new MainScreen(), null);
	}

	private static Actor button(String name) {
		return GameStage.getRoot().findActor(name);
	}

	@Test
	public void hubButtonsOpenTheirPanels() {
		openMainScreen(0);
		GameData.unlockAlien(1);
		// The refresh makes MainUI pick up the unlock before any panel is opened.
		MainUI.getMainUI().refresh();
		tap(button("角色"));
		assertNotNull(find(RoleUI.class, GameStage.getRoot()));
		tap(button("绝技"));
		assertNotNull(find(SkillUpUI.class, GameStage.getRoot()));
		tap(button("宇宙火花"));
		assertNotNull(find(LockUI.class, GameStage.getRoot()));
		tap(button("角色升级"));
		assertNotNull(find(ExpUp.class, GameStage.getRoot()));
		tap(button("设置"));
		assertNotNull(find(SetUp.class, GameStage.getRoot()));
		// the store opens once the gift offered before it is closed
		tap(button("商店"));
		assertNull(find(StoreUI.class, GameStage.getRoot()));
		find(Receive.class, GameStage.getRoot()).close();
		// Five acts of 0.1 s give the gift's close and the store's opening time to run.
		for (int i = 0; i < 5; i++) {
			GameStage.getStage().act(0.1f);
		}
		assertNotNull(find(StoreUI.class, GameStage.getRoot()));
		tap(button("进入关卡"));
		// Entering the ranks hides MainUI and shows the SelectRankUI singleton, rather than
		// stacking another panel.
		assertFalse(MainUI.getMainUI().isVisible());
		assertTrue(SelectRankUI.getSelectRankUI().isVisible());
	}

	/** An arrow press while the activity row opens is ignored, so once it closes no popup is left open. */
	@Test
	public void theActivityRowClosesToNoOpenPopup() {
		openMainScreen(0);
		// This starts with no open panels, so isHaveTow reflects only this test.
		Util.clearShowAndHide();
		Activitys activitys = Activitys.getActivitys();
		// The arrow is the last child of the activity row's ActionGroup.
		Actor arrow = find(Activitys.ActionGroup.class, activitys).getChildren().peek();
		tap(find(GroupButton.class, activitys));
		// This press arrives while the row is still opening.
		tap(arrow);
		for (int i = 0; i < 10; i++) {
			GameStage.getStage().act(0.1f);
		}
		// The second press comes after a second of acting, once the opening has run.
		tap(arrow);
		for (int i = 0; i < 10; i++) {
			GameStage.getStage().act(0.1f);
		}
		// Once closed, the row is back under GifLeft.
		assertSame(GifLeft.getGifLeft(), activitys.getParent());
		assertFalse(Util.isHaveTow());
	}

	/** Alien 1 is bought for 30000 gold: the unlock and the spend both come back from the save. */
	@Test
	public void unlockingAHeroSavesItsPrice() {
		openMainScreen(35000);
		// Tapping this button while alien 1 is current and locked buys it.
		tap(button("角色升级"));
		// The reload from preferences proves the purchase was saved, not only applied in memory.
		GameData.initGameData();
		assertTrue(GameData.getAlienData(1).isUnlock());
		// 35000 - 30000 = 5000 gold remain after the purchase.
		assertEquals(5000, GameData.getGold());
	}
}
