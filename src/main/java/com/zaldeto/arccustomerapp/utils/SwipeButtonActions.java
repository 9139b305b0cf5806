package com.zaldeto.arccustomerapp.utils;

/**
 * Base of what a swiped row's button acts on (SwipeActionCallback's listener); the goals screen's
 * GoalListsCallback is the one in use, and SwipeReleaseListener runs its delete on a button lift.
 */
public abstract class SwipeButtonActions {
}
