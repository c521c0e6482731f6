/*
 * String constants, one per request kind, for code elsewhere to compare by value.
 */
package com.torrovo.utils;

public class RequestFlag {

  /**
   * LOGIN alone is lowercase, while the rest equal their own names in uppercase; String comparison
   * is case-sensitive, so use the constant rather than retyping it.
   */
  public static final String LOGIN = "login";
  public static final String HOMEBASE = "HOMEBASE";
  public static final String LOANAPPLY = "LOANAPPLY";
  public static final String LEGALADVICE = "LEGALADVICE";
  public static final String WANTBUY = "WANTBUY";
  public static final String UPDATAFILE = "UPDATAFILE";
  public static final String UPDATAFILEFAN = "UPDATAFILEFAN";
  public static final String UPDATAFILEZHENG = "UPDATAFILEZHENG";
  public static final String UPDATAFILELIUSHUI = "UPDATAFILELIUSHUI";
  public static final String UPDATAFILESHEBAO = "UPDATAFILESHEBAO";
  public static final String SAVECARINFO ="SAVECARINFO";
  public static final String SAVELINKINFO ="SAVELINKINFO";
}
