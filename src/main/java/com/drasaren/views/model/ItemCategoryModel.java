package com.drasaren.views.model;

/**
 * One category of a tabbed or listed page.
 */
public class ItemCategoryModel {
}
