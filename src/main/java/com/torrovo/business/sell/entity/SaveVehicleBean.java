package com.torrovo.business.sell.entity;

/**
 * Answer of SaveCarInfo; nothing of it is read.
 */
public class SaveVehicleBean {
}
