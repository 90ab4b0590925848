/*
 * Callback the ads object runs once leaving is confirmed; the activity then finishes.
 */
package org.cocos2dx.javascript.sdk;

public interface CommonExitInterface {
    void onExitConfirm();
}
