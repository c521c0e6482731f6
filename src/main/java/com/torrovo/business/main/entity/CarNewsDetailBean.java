/*
 * Declares an empty entity class holding no fields or methods.
 */
package com.torrovo.business.main.entity;

public class CarNewsDetailBean {
}
