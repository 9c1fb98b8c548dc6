/*
 * Assigns each bindable property name a fixed int id for Android data binding. Models pass these
 * ids to notifyPropertyChanged, as BiaoDanItemModel does with BR.label or BR.realValue, and the
 * binding layer matches each id to its property. Ids 1 to 52 follow the names in ASCII order, so
 * capitalized names such as Code and Msg come before every lowercase one. Inserting a name
 * renumbers all names after it, so code refers to the constants and not to their numbers.
 */
package com.drasaren.rqz;

public class BR {
  /**
   * Zero tells the Android data binding library that every bindable property of the object
   * changed, not just one.
   */
  public static final int _all = 0;

  public static final int Call_id = 1;

  public static final int Code = 2;

  public static final int Count = 3;

  public static final int Device_id = 4;

  public static final int List = 5;

  public static final int Msg = 6;

  public static final int Password = 7;

  public static final int PhoneNumber = 8;

  public static final int Sig = 9;

  public static final int Token = 10;

  public static final int Username = 11;

  /**
   * Lowercase names start here at 12, after the eleven capitalized ones, because uppercase letters
   * sort first.
   */
  public static final int aliPay = 12;

  public static final int attachmentName = 13;

  public static final int attachmentType = 14;

  public static final int autoFocus = 15;

  public static final int background = 16;

  public static final int borderColor = 17;

  public static final int checked = 18;

  public static final int defaultValue = 19;

  public static final int editVisibility = 20;

  public static final int height = 21;

  public static final int icon = 22;

  public static final int iconColor = 23;

  public static final int iconColor2 = 24;

  public static final int iconVisibility = 25;

  public static final int inputType = 26;

  public static final int isRequired = 27;

  public static final int itemViewModel = 28;

  public static final int itemsOfItemView = 29;

  public static final int label = 30;

  public static final int name = 31;

  public static final int nongLi = 32;

  public static final int placeholder = 33;

  public static final int placeholderColor = 34;

  public static final int position = 35;

  public static final int realValue = 36;

  public static final int ri = 37;

  public static final int shouLiBiShu = 38;

  public static final int shouLiZongEr = 39;

  public static final int touchEventType = 40;

  public static final int touchEventType1 = 41;

  public static final int touchEventType2 = 42;

  public static final int type = 43;

  public static final int value = 44;

  public static final int viewModel = 45;

  public static final int visibility = 46;

  public static final int width = 47;

  public static final int xingLiBiShu = 48;

  public static final int xingLiZongEr = 49;

  public static final int yue = 50;

  public static final int zuiXinFaBu = 51;

  public static final int zuiXinFaBuShiJian = 52;
}
