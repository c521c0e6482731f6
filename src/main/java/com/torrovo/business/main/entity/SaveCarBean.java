/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.torrovo.business.main.entity;

public class SaveCarBean {
}
