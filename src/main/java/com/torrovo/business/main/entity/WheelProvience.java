package com.torrovo.business.main.entity;

/**
 * 地区选择器用的省份：与provience.json中provices的一项同形（省名、城市及其区县）
 */
public class WheelProvience extends ProvienceBean.ProvicesBean {
}
