/*
 * Model contract for cancelling pending HTTP work identified by a string tag.
 */
package com.torrovo.base.mvp;

public interface BaseModel {
    void cancelHttp(String tag);
}
