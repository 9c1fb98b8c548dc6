/*
 * Describes one form item for data binding: fields read by Jackson from JSON, such as type, name,
 * label, value, input type, colors, size, visibility and touch-event kinds, plus derived getters
 * that layouts bind to. Setters that affect the view call notifyPropertyChanged with BR ids, and
 * some send several ids because a derived getter reads the same field. Color setters take a
 * resource id and store the color resolved through QJ.rqz().getColor; the matching getters treat 0
 * as unset and fall back to an R.color resource. Child item view models sit in the observable
 * itemsOfItemView list.
 */
package com.drasaren.rqz.Base;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;

import com.android.volley.Response;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.drasaren.rqz.BR;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;

public class BiaoDanItemModel extends BaseObservable{
    @JsonCreator
    public BiaoDanItemModel(){}

    /**
     * Sends change notices for itemsOfItemView, then for realValue, so bindings on both re-read
     * their getters; it changes no data itself.
     */
    public void updateItemsOfItemView() {
        notifyPropertyChanged(BR.itemsOfItemView);
        notifyPropertyChanged(BR.realValue);
    }

    /**
     * Starts empty, never null. An ObservableArrayList also notifies its own list listeners on add
     * and remove, separately from the property notice sent by updateItemsOfItemView.
     */
    @JsonProperty("itemsOfItemView")
    @Bindable
    public ObservableList<BiaoDanItemViewModel> itemsOfItemView = new ObservableArrayList<>();



    @JsonProperty("type")
    @Bindable
    private String type;
    @JsonProperty("name")
    @Bindable
    private String name;
    @JsonProperty("label")
    @Bindable
    private String label;
    @JsonProperty("icon")
    @Bindable
    private String icon;
    @JsonProperty("checked")
    @Bindable
    private Boolean checked;
    /**
     * Public reference to another item, with no getter, setter or change notice.
     */
    public BiaoDanItemModel parent;

    public Boolean getAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(Boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    @JsonProperty("autoFocus")
    @Bindable
    private Boolean autoFocus;


    @JsonProperty("value")
    @Bindable
    private String value;

    /**
     * Holds the first non-null value passed to setTouchEventType. A null argument leaves it null
     * so the next call fills it; after that, nothing in this class changes it.
     */
    private String touchEventTypeOld;

    @JsonProperty("editVisibility")
    @Bindable
    private int editVisibility;

    /**
     * Computed from icon, not from the iconVisibility field: GONE when icon is null, VISIBLE
     * otherwise.
     */
    public int getIconVisibility() {
        return (this.icon == null) ? View.GONE : View.VISIBLE;
    }

    /**
     * Ignores the editVisibility field and depends only on inputType: VISIBLE when it is set, GONE
     * when it is null. getReadonlyVisibility is its exact opposite, so exactly one of the two
     * views shows.
     */
    public int getEditVisibility() {
        return inputType == null ? View.GONE : View.VISIBLE;
    }
    public int getReadonlyVisibility() {
        return inputType != null ? View.GONE : View.VISIBLE;
    }

    @JsonProperty("iconVisibility")
    @Bindable
    private int iconVisibility;


    @JsonProperty("width")
    @Bindable
    private float width;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @JsonProperty("height")
    @Bindable
    private float height;


    @JsonProperty("attachmentName")
    @Bindable
    private String attachmentName;

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    @JsonProperty("attachmentType")
    @Bindable
    private String attachmentType;

    @JsonProperty("touchEventType")
    @Bindable
    private String touchEventType;
    @JsonProperty("touchEventType1")
    @Bindable
    private String touchEventType1;
    @JsonProperty("touchEventType2")
    @Bindable
    private String touchEventType2;


    public String getTouchEventType() {
        return touchEventType;
    }

    public String getTouchEventType1() {
        return touchEventType1;
    }

    public String getTouchEventType2() {
        return touchEventType2;
    }

    public String getTouchEventTypeOld() {
        return touchEventTypeOld;
    }

    /**
     * For example, calling this with tap and then with hold leaves touchEventTypeOld as tap and
     * touchEventType as hold; none of the three touch setters sends a change notice.
     */
    public void setTouchEventType(String touchEventType) {
        if(touchEventTypeOld == null) {
            // 第一次设置时保存
            touchEventTypeOld = touchEventType;
        }
        this.touchEventType = touchEventType;
    }

    public void setTouchEventType1(String touchEventType1) {
        this.touchEventType1 = touchEventType1;
    }

    public void setTouchEventType2(String touchEventType2) {
        this.touchEventType2 = touchEventType2;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.label);
    }

    /**
     * Returns an empty string in place of null, while getIconVisibility still tests the raw field
     * for null.
     */
    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * Also notifies iconVisibility because getIconVisibility is computed from icon.
     */
    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
        notifyPropertyChanged(BR.iconVisibility);
        notifyPropertyChanged(BR.editVisibility);
    }

    /**
     * Treats 0 as unset and falls back to icon_hui, so a resolved color that is itself 0 also
     * reads as the fallback.
     */
    public int getPlaceholderColor() {
        return placeholderColor == 0 ? QJ.rqz().getColor(R.color.icon_hui) : placeholderColor;
    }

    /**
     * Expects a color resource id; the stored value is the resolved color, which the getter
     * returns directly.
     */
    public void setPlaceholderColor(int placeholderColor) {
        this.placeholderColor = QJ.rqz().getColor(placeholderColor);
        notifyPropertyChanged(BR.placeholderColor);
    }

    @JsonProperty("placeholderColor")
    @Bindable
    private int placeholderColor;

    /**
     * Uses the same zero fallback to icon_hui as getPlaceholderColor.
     */
    public int getIconColor() {
        return iconColor == 0 ? QJ.rqz().getColor(R.color.icon_hui) : iconColor;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = QJ.rqz().getColor(iconColor);
        notifyPropertyChanged(BR.iconColor);
    }

    /**
     * While realValue is null, returns iconColor; once realValue is set, returns iconColor2. Each
     * falls back to icon_hui when it is 0.
     */
    public int getIconColor2() {
        if(realValue == null) {
            return iconColor == 0 ? QJ.rqz().getColor(R.color.icon_hui) : iconColor;
        } else {
            return iconColor2 == 0 ? QJ.rqz().getColor(R.color.icon_hui) : iconColor2;
        }
    }

    public void setIconColor2(int iconColor) {
        this.iconColor2 = QJ.rqz().getColor(iconColor);
        notifyPropertyChanged(BR.iconColor2);
    }




    @JsonProperty("iconColor")
    @Bindable
    private int iconColor;
    @JsonProperty("iconColor2")
    @Bindable
    private int iconColor2;


    /**
     * Falls back to icon_qianhui, a different resource from the other color getters.
     */
    public int getBorderColor() {
        return borderColor == 0 ? QJ.rqz().getColor(R.color.icon_qianhui) : borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = QJ.rqz().getColor(borderColor);
        notifyPropertyChanged(BR.borderColor);
    }


    @JsonProperty("borderColor")
    @Bindable
    private int borderColor;


    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
        notifyPropertyChanged(BR.background);
    }

    @JsonProperty("background")
    @Bindable
    private Drawable background;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    /**
     * Assigns the same field as setValue but sends no notice, so no binding re-reads value;
     * choosing between the two decides whether views refresh.
     */
    public void setRawValue(String value) {
        this.value = value;
    }

    @JsonProperty("inputType")
    @Bindable
    private String inputType;


    /**
     * Returns the stored string as is, null included, whereas getInputType maps it to an InputType
     * constant.
     */
    public String getInputTypeRaw() {
        if(inputType == null) {
            return null;
        }
        return inputType;
    }

    /**
     * Matches case-insensitively: null, normal or text give TYPE_CLASS_TEXT; number, phone or
     * jinEr give TYPE_CLASS_NUMBER; any other string gives TYPE_NULL. For example, PHONE yields
     * TYPE_CLASS_NUMBER.
     */
    public int getInputType() {

        if(inputType == null || inputType.equalsIgnoreCase("normal") || inputType.equalsIgnoreCase("text")) {
            return InputType.TYPE_CLASS_TEXT;
        } else if (inputType.equalsIgnoreCase("number") || inputType.equalsIgnoreCase("phone") || inputType.equalsIgnoreCase("jinEr")) {
            return InputType.TYPE_CLASS_NUMBER;
        }
        return InputType.TYPE_NULL;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * Reads type, not inputType: true when type is null or equals number, phone or jinEr ignoring
     * case, so an item with no type counts as editable.
     */
    public boolean isEdit() {
        return (this.type == null || this.type.equalsIgnoreCase("number") || this.type.equalsIgnoreCase("phone") || this.type.equalsIgnoreCase("jinEr"));
    }
    /**
     * 用于显示当前的是编辑或是显示
     */
    public int isShowText() {
        return isEdit() ? View.GONE : View.VISIBLE;
    }
    /**
     * Opposite of isShowText, so for any type exactly one of the text and edit views is VISIBLE.
     */
    public int isShowEdit() {
        return isEdit() ? View.VISIBLE : View.GONE;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        notifyPropertyChanged(BR.defaultValue);
    }

    @JsonProperty("defaultValue")
    @Bindable
    private String defaultValue;

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        notifyPropertyChanged(BR.placeholder);
    }

    @JsonProperty("placeholder")
    @Bindable
    private String placeholder;


    /**
     * A null field counts as false, so this never returns null.
     */
    public Boolean getIsRequired() {
        return (isRequired != null && isRequired) ? true : false;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
        notifyPropertyChanged(BR.isRequired);
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }

    @JsonProperty("position")
    @Bindable
    private Integer position;

    public Object getRealValue() {
        return realValue;
    }

    /**
     * Also notifies iconColor2 because getIconColor2 picks its color by whether realValue is null.
     */
    public void setRealValue(Object realValue) {
        this.realValue = realValue;
        notifyPropertyChanged(BR.realValue);
        notifyPropertyChanged(BR.iconColor2);
    }

    @JsonProperty("realValue")
    @Bindable
    private Object realValue;
    @JsonProperty("isRequired")
    @Bindable
    private Boolean isRequired;

    /**
     * Replaces a null field with false on first read without sending a notice; later reads return
     * that stored false.
     */
    public Boolean getChecked() {
        if(checked == null) {
            checked = false;
        }
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(BR.visibility);
    }

    /**
     * Defaults to 0, which equals View.VISIBLE, so the item shows unless a value is set.
     */
    @JsonProperty("visibility")
    @Bindable
    private int visibility;

    public Response.Listener<String> getSuccessListener() {
        return successListener;
    }

    public void setSuccessListener(Response.Listener<String> successListener) {
        this.successListener = successListener;
    }

    /**
     * A Volley string-response callback kept with the item; because it is public, it can be
     * assigned without calling setSuccessListener.
     */
    public Response.Listener<String> successListener;

}
