package com.torrovo.business.main.entity;

/**
 * Answer of SaveLoan; nothing of it is read.
 */
public class LoanApplyBean {
}
