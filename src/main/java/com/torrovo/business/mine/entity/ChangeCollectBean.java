/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.torrovo.business.mine.entity;

public class ChangeCollectBean {
}
