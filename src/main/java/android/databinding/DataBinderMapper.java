/*
 * Maps between layout resource ids, tag strings, binding objects and binding-property names for
 * the android.databinding package. getDataBinder takes a layout id plus the root view inflated
 * from it and returns the matching binding by calling that class's static bind with the supplied
 * component; ids it does not know give null. getLayoutId goes the other way, from a tag of the
 * form "layout/<name>_0" to the layout id, picking a case by the tag's hashCode and confirming it
 * with equals; null or unknown tags give 0. An id from getLayoutId can be passed straight to
 * getDataBinder, so both switches must list the same layouts for that round trip to work.
 * convertBrIdToString indexes a fixed name table held in a nested class, and nothing is stored per
 * instance.
 */
package android.databinding;

import android.view.View;

import com.drasaren.rqz.databinding.ActivityMainBinding;
import com.drasaren.rqz.databinding.Cell01FenGeXian2Binding;
import com.drasaren.rqz.databinding.Cell01FenGeXianBinding;
import com.drasaren.rqz.databinding.Cell02LuYinBinding;
import com.drasaren.rqz.databinding.Cell03LuYinAlipayDiDianBinding;
import com.drasaren.rqz.databinding.Cell04JuZhongYuanAnNiuBinding;
import com.drasaren.rqz.databinding.Cell0BeizhuLunyinXinqingBukegaiBinding;
import com.drasaren.rqz.databinding.Cell0DaixingliBukegaiBinding;
import com.drasaren.rqz.databinding.Cell0ErweimaBekegaiBinding;
import com.drasaren.rqz.databinding.Cell0ItemCell2LineBinding;
import com.drasaren.rqz.databinding.Cell0ItemCellBinding;
import com.drasaren.rqz.databinding.Cell0ItemEditCellBinding;
import com.drasaren.rqz.databinding.Cell0ItemNewCellBinding;
import com.drasaren.rqz.databinding.Cell0OneButtonBinding;
import com.drasaren.rqz.databinding.Cell0XinglixiangqingBukegaiBinding;
import com.drasaren.rqz.databinding.Cell0XuanzeItem0Binding;
import com.drasaren.rqz.databinding.Cell0XuanzeItemBinding;
import com.drasaren.rqz.databinding.Cell102GerenxingliZhifubaoBinding;
import com.drasaren.rqz.databinding.Cell102XingliJineBinding;
import com.drasaren.rqz.databinding.Cell11224FabuxinshiBinding;
import com.drasaren.rqz.databinding.Cell11225FabuxinshiBinding;
import com.drasaren.rqz.databinding.Cell11225PutongcellBinding;
import com.drasaren.rqz.databinding.Cell112JinrizhangmuItemBinding;
import com.drasaren.rqz.databinding.Cell112JinrizhangmuXuanzeBinding;
import com.drasaren.rqz.databinding.Cell1131JinrizhangmuXingliBinding;
import com.drasaren.rqz.databinding.Cell1135JinrizhangmuXingliBinding;
import com.drasaren.rqz.databinding.Cell113HomeRili2016Binding;
import com.drasaren.rqz.databinding.Cell113HomeRiliBinding;
import com.drasaren.rqz.databinding.Cell121HomeCommonCellBinding;
import com.drasaren.rqz.databinding.Cell122HomeCommonCellBinding;
import com.drasaren.rqz.databinding.Cell1241FabushiyoufanhuiButtonBinding;
import com.drasaren.rqz.databinding.Cell124FabushiyouchenggongButtonBinding;
import com.drasaren.rqz.databinding.Cell124FabushiyouchenggongTishiBinding;
import com.drasaren.rqz.databinding.Cell125FabushoulishiyouButtonBinding;
import com.drasaren.rqz.databinding.Cell126FabufenxiangBottomErweimaBinding;
import com.drasaren.rqz.databinding.Cell126FabufenxiangBottomTupianBinding;
import com.drasaren.rqz.databinding.Cell126FabufenxiangTopTupianBinding;
import com.drasaren.rqz.databinding.Cell12HomeMiddleBinding;
import com.drasaren.rqz.databinding.Cell131HomeBottomTodayBinding;
import com.drasaren.rqz.databinding.Cell131HomeBottonTodyCellBinding;
import com.drasaren.rqz.databinding.Cell131HomeBottonTodyCellCommonBinding;
import com.drasaren.rqz.databinding.Cell131HomeBottonTodyCellSwipeBinding;
import com.drasaren.rqz.databinding.Cell141HomeBottomMoreBinding;
import com.drasaren.rqz.databinding.Cell151ChoubanshiXiangceItemAddBinding;
import com.drasaren.rqz.databinding.Cell151FabucoufenziYaoqingBinding;
import com.drasaren.rqz.databinding.Cell151FabucoufenziYaoqingItemAddBinding;
import com.drasaren.rqz.databinding.Cell162HomeBottomCommonCellJohnBinding;
import com.drasaren.rqz.databinding.Cell315RenmailianxirenziliaoBinding;
import com.drasaren.rqz.databinding.Cell316RenmailianxirenziliaoBinding;
import com.drasaren.rqz.databinding.Cell317RenmailianxirenziliaoBinding;
import com.drasaren.rqz.databinding.Cell33XingshoujiluItemBinding;
import com.drasaren.rqz.databinding.Cell451TianjialianxirenTextviewBinding;
import com.drasaren.rqz.databinding.Cell45TianjialianxirenButtonBinding;
import com.drasaren.rqz.databinding.Cell45TianjialianxirenTextviewBinding;
import com.drasaren.rqz.databinding.Cell45TianjialianxirenXialaBinding;
import com.drasaren.rqz.databinding.Cell51GuanlianHomeBinding;
import com.drasaren.rqz.databinding.Cell51GuanlianHomeButtomBinding;
import com.drasaren.rqz.databinding.Cell51GuanlianHomeXinxiBinding;
import com.drasaren.rqz.databinding.Cell52GuanlianXiaoxitongzhiBinding;
import com.drasaren.rqz.databinding.Cell52GuanlianXiaoxitongzhiJujueBinding;
import com.drasaren.rqz.databinding.Cell53GuanlianHomeYiguanlianBeifenBinding;
import com.drasaren.rqz.databinding.Cell7210GerenzhongxinButtonBinding;
import com.drasaren.rqz.databinding.Cell721GerenzhongxinBinding;
import com.drasaren.rqz.databinding.Cell722GerenzhongxinBinding;
import com.drasaren.rqz.databinding.Cell723GerenzhongxinBinding;
import com.drasaren.rqz.databinding.Cell724GerenzhongxinBinding;
import com.drasaren.rqz.databinding.Cell725GerenzhongxinBinding;
import com.drasaren.rqz.databinding.Cell7271GerenzhongxinErweimaBinding;
import com.drasaren.rqz.databinding.Cell7272GerenzhongxinGuanyuBinding;
import com.drasaren.rqz.databinding.Cell7273GerenzhongxinGerenxinxiBinding;
import com.drasaren.rqz.databinding.Cell7273GerenzhongxinGerenxinxiButtomBinding;
import com.drasaren.rqz.databinding.Cell7273GerenzhongxinGerenxinxiShengriBinding;
import com.drasaren.rqz.databinding.Cell7273GerenzhongxinGerenxinxiXingbieBinding;
import com.drasaren.rqz.databinding.Cell729GerenzhongxinBinding;
import com.drasaren.rqz.databinding.Cell92SaveButtonBinding;
import com.drasaren.rqz.databinding.Cell92ShouliBeizhuWunaozhongBinding;
import com.drasaren.rqz.databinding.Cell92ShouliBeizhuWunaozhongTupianBinding;
import com.drasaren.rqz.databinding.Cell92ShoulishiyouCellBinding;
import com.drasaren.rqz.databinding.Cell92ShoulisyCellBinding;
import com.drasaren.rqz.databinding.Cell92ShoulisykCellBinding;
import com.drasaren.rqz.databinding.Cell92XingliBeizhuNewBinding;
import com.drasaren.rqz.databinding.Cell92XingliBeizhuZhifubaoBinding;
import com.drasaren.rqz.databinding.Cell92XingliDidianBinding;
import com.drasaren.rqz.databinding.Cell92XingliJineBinding;
import com.drasaren.rqz.databinding.Cell92XingliLianxirentianjiaBinding;
import com.drasaren.rqz.databinding.Cell92XingliQufenlanBinding;
import com.drasaren.rqz.databinding.Cell92XingliShiyouBinding;
import com.drasaren.rqz.databinding.Cell92XingliWenziBinding;
import com.drasaren.rqz.databinding.Cell92ZaijiyibiButtonBinding;
import com.drasaren.rqz.databinding.ContentFrameBinding;
import com.drasaren.rqz.databinding.XmlRqz0HomeFragmentBinding;
import com.drasaren.rqz.databinding.XmlRqz0JinrizhangmuBinding;
import com.drasaren.rqz.databinding.XmlRqz0ShiyouxiangqingBinding;
import com.drasaren.rqz.databinding.XmlRqz0ShouliBinding;
import com.drasaren.rqz.databinding.XmlRqz0ShoulishiyouBinding;
import com.drasaren.rqz.databinding.XmlRqz0XingliBinding;
import com.drasaren.rqz.databinding.XmlRqz0XuanzeqiBinding;
import com.drasaren.rqz.databinding.XmlRqz0YestdayBinding;
import com.drasaren.rqz.databinding.XmlRqz0YiwangshiBinding;
import com.drasaren.rqz.databinding.XmlRqz11RenmaiziliaoBinding;
import com.drasaren.rqz.databinding.XmlRqz12FabushiyouchenggongBinding;
import com.drasaren.rqz.databinding.XmlRqz1ChoubanshiYifabuBinding;
import com.drasaren.rqz.databinding.XmlRqz1FabubingbaocunBinding;
import com.drasaren.rqz.databinding.XmlRqz1FabufenxiangBinding;
import com.drasaren.rqz.databinding.XmlRqz1FabuxinshiBinding;
import com.drasaren.rqz.databinding.XmlRqz312LianxirenziliaoBinding;
import com.drasaren.rqz.databinding.XmlRqz315RenamilianxirenziliaoBinding;
import com.drasaren.rqz.databinding.XmlRqz45TianjialianxirenBinding;
import com.drasaren.rqz.databinding.XmlRqz53GerenxinxiBinding;
import com.drasaren.rqz.databinding.XmlRqz5GerenzhongxinBinding;
import com.drasaren.rqz.databinding.XmlRqz6GuanlianBinding;
import com.drasaren.rqz.databinding.XmlRqz6GuanliantongziBinding;
import com.drasaren.rqz.databinding.XmlRqz6YiguanlianBinding;
import com.drasaren.rqz.databinding.XmlRqzDaoChuShouLiShiYouBinding;
import com.drasaren.rqz.databinding.XmlRqzDaoChuShouYeBinding;
import com.drasaren.rqz.databinding.YaoQingRenTuPianBinding;
import com.drasaren.rqz.databinding.YaoQingRenYiGeBinding;

/**
 * Package-private, with no instance fields, so every result depends only on the arguments and on
 * static constants. Each lookup is a switch over constant values. A new layout therefore needs a
 * case in getDataBinder and a hash-plus-equals case in getLayoutId, and a new property id needs
 * its entry in the name table at the bottom.
 */
class DataBinderMapper {
  /**
   * A static final int with a constant initializer, so Java copies the value 16 into any class
   * that reads it at compile time; a change only takes effect in readers that are recompiled.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Nothing to initialise: with no fields, a fresh instance behaves exactly like any other, and
   * every method works from its arguments alone.
   */
  public DataBinderMapper() {
  }
  /**
   * Builds the binding for one inflated layout. The caller passes the root view inflated from
   * layoutId together with that same id, because only the id decides which class's bind runs.
   * bindingComponent is passed through unchanged to that bind call. The return type is the
   * ViewDataBinding base class, so a caller that needs the concrete class must cast. For example,
   * R.layout.cell_0_one_button returns the object built by Cell0OneButtonBinding.bind(view,
   * bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case label is an R.layout field, and Java accepts only compile-time constants as case
    // labels. Each case returns at once, so nothing falls through, and the order of the cases has
    // no effect on which binding is chosen.
    switch(layoutId) {
      // Worked case: a layoutId equal to R.layout.activity_main jumps here and returns
      // ActivityMainBinding.bind(view, bindingComponent). The view should be the root of that
      // layout, because the id alone selected this class.
      case com.drasaren.rqz.R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      // The class name is the layout name with its underscores removed and each part capitalised,
      // so cell_0_1_fen_ge_xian becomes Cell01FenGeXianBinding. The next case, ending in xian2, is
      // a separate layout with its own class and must not be merged with this one.
      case com.drasaren.rqz.R.layout.cell_0_1_fen_ge_xian: {
        return Cell01FenGeXianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_1_fen_ge_xian2: {
        return Cell01FenGeXian2Binding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_2_lu_yin: {
        return Cell02LuYinBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_3_lu_yin_alipay_di_dian: {
        return Cell03LuYinAlipayDiDianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_4_ju_zhong_yuan_an_niu: {
        return Cell04JuZhongYuanAnNiuBinding.bind(view, bindingComponent);
      }
      // The resource name has a doubled underscore after cell_0, but the class name collapses it
      // to Cell0XinglixiangqingBukegaiBinding. When adding a similar case, copy the resource name
      // exactly into the label instead of rebuilding it from the class name.
      case com.drasaren.rqz.R.layout.cell_0__xinglixiangqing_bukegai: {
        return Cell0XinglixiangqingBukegaiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_beizhu_lunyin_xinqing_bukegai: {
        return Cell0BeizhuLunyinXinqingBukegaiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_daixingli_bukegai: {
        return Cell0DaixingliBukegaiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_erweima_bekegai: {
        return Cell0ErweimaBekegaiBinding.bind(view, bindingComponent);
      }
      // cell_0_item_cell and cell_0_item_cell_2_line, next, differ only by a suffix and resolve to
      // different classes. A wrong label here would run the other layout's bind on this view.
      case com.drasaren.rqz.R.layout.cell_0_item_cell: {
        return Cell0ItemCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_item_cell_2_line: {
        return Cell0ItemCell2LineBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_item_edit_cell: {
        return Cell0ItemEditCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_item_new_cell: {
        return Cell0ItemNewCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_one_button: {
        return Cell0OneButtonBinding.bind(view, bindingComponent);
      }
      // cell_0_xuanze_item and cell_0_xuanze_item0, next, are two distinct layouts. The 0 belongs
      // to the second name, giving Cell0XuanzeItem0Binding, and is not the "_0" tag suffix that
      // getLayoutId expects.
      case com.drasaren.rqz.R.layout.cell_0_xuanze_item: {
        return Cell0XuanzeItemBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_0_xuanze_item0: {
        return Cell0XuanzeItem0Binding.bind(view, bindingComponent);
      }
      // From here the cases run in string order of the layout name. A digit sorts before an
      // underscore, which is why the cell_10_ and cell_11_ names come before cell_1_1_3. The order
      // only helps reading and does not affect the lookup.
      case com.drasaren.rqz.R.layout.cell_10_2_gerenxingli_zhifubao: {
        return Cell102GerenxingliZhifubaoBinding.bind(view, bindingComponent);
      }
      // cell_10_2_xingli_jine and cell_9_2_xingli_jine, further down, end alike but are different
      // layouts. The numeric prefix is all that separates Cell102XingliJineBinding from
      // Cell92XingliJineBinding.
      case com.drasaren.rqz.R.layout.cell_10_2_xingli_jine: {
        return Cell102XingliJineBinding.bind(view, bindingComponent);
      }
      // cell_11_2_2_4_fabuxinshi and cell_11_2_2_5_fabuxinshi differ in one digit, and
      // cell_11_2_2_5_putongcell shares the 11_2_2_5 prefix. Each of the three gets its own class.
      case com.drasaren.rqz.R.layout.cell_11_2_2_4_fabuxinshi: {
        return Cell11224FabuxinshiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_11_2_2_5_fabuxinshi: {
        return Cell11225FabuxinshiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_11_2_2_5_putongcell: {
        return Cell11225PutongcellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_11_2_jinrizhangmu_item: {
        return Cell112JinrizhangmuItemBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_11_2_jinrizhangmu_xuanze: {
        return Cell112JinrizhangmuXuanzeBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_11_3_1_jinrizhangmu_xingli: {
        return Cell1131JinrizhangmuXingliBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_11_3_5_jinrizhangmu_xingli: {
        return Cell1135JinrizhangmuXingliBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_12_4_1_fabushiyoufanhui_button: {
        return Cell1241FabushiyoufanhuiButtonBinding.bind(view, bindingComponent);
      }
      // Like the case with the doubled underscore earlier, cell_12_4__fabushiyouchenggong_button
      // keeps two underscores in the resource name, while its class is
      // Cell124FabushiyouchenggongButtonBinding. This case and the next share that prefix and
      // differ only in their last word.
      case com.drasaren.rqz.R.layout.cell_12_4__fabushiyouchenggong_button: {
        return Cell124FabushiyouchenggongButtonBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_12_4__fabushiyouchenggong_tishi: {
        return Cell124FabushiyouchenggongTishiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_12_5_fabushoulishiyou_button: {
        return Cell125FabushoulishiyouButtonBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_12_6_fabufenxiang_bottom_erweima: {
        return Cell126FabufenxiangBottomErweimaBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_12_6_fabufenxiang_bottom_tupian: {
        return Cell126FabufenxiangBottomTupianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_12_6_fabufenxiang_top_tupian: {
        return Cell126FabufenxiangTopTupianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_15_1_choubanshi_xiangce_item_add: {
        return Cell151ChoubanshiXiangceItemAddBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing: {
        return Cell151FabucoufenziYaoqingBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing_item_add: {
        return Cell151FabucoufenziYaoqingItemAddBinding.bind(view, bindingComponent);
      }
      // cell_1_1_3_home_rili and cell_1_1_3_home_rili_2016 are separate layouts. The trailing 2016
      // is part of the second name and carries into its class, Cell113HomeRili2016Binding.
      case com.drasaren.rqz.R.layout.cell_1_1_3_home_rili: {
        return Cell113HomeRiliBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_1_3_home_rili_2016: {
        return Cell113HomeRili2016Binding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_2_1_home_common_cell: {
        return Cell121HomeCommonCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_2_2_home_common_cell: {
        return Cell122HomeCommonCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_2_home_middle: {
        return Cell12HomeMiddleBinding.bind(view, bindingComponent);
      }
      // bottom_today is spelled with an m here, while the next three layouts use botton_tody. Each
      // spelling is a separate resource name and has to be matched character for character.
      case com.drasaren.rqz.R.layout.cell_1_3_1_home_bottom_today: {
        return Cell131HomeBottomTodayBinding.bind(view, bindingComponent);
      }
      // The three botton_tody_cell layouts differ only in their ending (none, _common, _swipe),
      // and each maps to its own binding class.
      case com.drasaren.rqz.R.layout.cell_1_3_1_home_botton_tody_cell: {
        return Cell131HomeBottonTodyCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_3_1_home_botton_tody_cell_common: {
        return Cell131HomeBottonTodyCellCommonBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_3_1_home_botton_tody_cell_swipe: {
        return Cell131HomeBottonTodyCellSwipeBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_4_1_home_bottom_more: {
        return Cell141HomeBottomMoreBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_1_6_2_home_bottom_common_cell_john: {
        return Cell162HomeBottomCommonCellJohnBinding.bind(view, bindingComponent);
      }
      // The three renmailianxirenziliao cells are numbered 3_1_5, 3_1_6 and 3_1_7. The number is
      // the only thing that tells them apart, and it carries into the class name.
      case com.drasaren.rqz.R.layout.cell_3_1_5_renmailianxirenziliao: {
        return Cell315RenmailianxirenziliaoBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_3_1_6_renmailianxirenziliao: {
        return Cell316RenmailianxirenziliaoBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_3_1_7_renmailianxirenziliao: {
        return Cell317RenmailianxirenziliaoBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_3_3_xingshoujilu_item: {
        return Cell33XingshoujiluItemBinding.bind(view, bindingComponent);
      }
      // cell_4_5_1_tianjialianxiren_textview and cell_4_5_tianjialianxiren_textview, two cases
      // further down, differ only by the extra _1. They produce
      // Cell451TianjialianxirenTextviewBinding and Cell45TianjialianxirenTextviewBinding
      // respectively.
      case com.drasaren.rqz.R.layout.cell_4_5_1_tianjialianxiren_textview: {
        return Cell451TianjialianxirenTextviewBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_4_5_tianjialianxiren_button: {
        return Cell45TianjialianxirenButtonBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_4_5_tianjialianxiren_textview: {
        return Cell45TianjialianxirenTextviewBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_4_5_tianjialianxiren_xiala: {
        return Cell45TianjialianxirenXialaBinding.bind(view, bindingComponent);
      }
      // Three cell_5_1_guanlian_home layouts follow: the bare name here, then _buttom and _xinxi.
      // A shared prefix does not make them interchangeable.
      case com.drasaren.rqz.R.layout.cell_5_1_guanlian_home: {
        return Cell51GuanlianHomeBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_5_1_guanlian_home_buttom: {
        return Cell51GuanlianHomeButtomBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_5_1_guanlian_home_xinxi: {
        return Cell51GuanlianHomeXinxiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_5_2_guanlian_xiaoxitongzhi: {
        return Cell52GuanlianXiaoxitongzhiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_5_2_guanlian_xiaoxitongzhi_jujue: {
        return Cell52GuanlianXiaoxitongzhiJujueBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_5_3_guanlian_home_yiguanlian_beifen: {
        return Cell53GuanlianHomeYiguanlianBeifenBinding.bind(view, bindingComponent);
      }
      // cell_7_2_10_gerenzhongxin_button sorts before cell_7_2_1_gerenzhongxin because 0 comes
      // before an underscore. When searching for 7_2_1, also expect hits on 7_2_10.
      case com.drasaren.rqz.R.layout.cell_7_2_10_gerenzhongxin_button: {
        return Cell7210GerenzhongxinButtonBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_1_gerenzhongxin: {
        return Cell721GerenzhongxinBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_2_gerenzhongxin: {
        return Cell722GerenzhongxinBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_3_gerenzhongxin: {
        return Cell723GerenzhongxinBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_4_gerenzhongxin: {
        return Cell724GerenzhongxinBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_5_gerenzhongxin: {
        return Cell725GerenzhongxinBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_7_1_gerenzhongxin_erweima: {
        return Cell7271GerenzhongxinErweimaBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_7_2_gerenzhongxin_guanyu: {
        return Cell7272GerenzhongxinGuanyuBinding.bind(view, bindingComponent);
      }
      // Four layouts share the cell_7_2_7_3_gerenzhongxin_gerenxinxi prefix. This one has nothing
      // after it; the other three add a final word and each has its own class.
      case com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi: {
        return Cell7273GerenzhongxinGerenxinxiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_buttom: {
        return Cell7273GerenzhongxinGerenxinxiButtomBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_shengri: {
        return Cell7273GerenzhongxinGerenxinxiShengriBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_xingbie: {
        return Cell7273GerenzhongxinGerenxinxiXingbieBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_7_2_9_gerenzhongxin: {
        return Cell729GerenzhongxinBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_save_button: {
        return Cell92SaveButtonBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_shouli_beizhu_wunaozhong: {
        return Cell92ShouliBeizhuWunaozhongBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_shouli_beizhu_wunaozhong_tupian: {
        return Cell92ShouliBeizhuWunaozhongTupianBinding.bind(view, bindingComponent);
      }
      // shoulishiyou_cell, shoulisy_cell and shoulisyk_cell look alike but are three different
      // names. Each is bound by its own class, so the case label and the class must stay paired.
      case com.drasaren.rqz.R.layout.cell_9_2_shoulishiyou_cell: {
        return Cell92ShoulishiyouCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_shoulisy_cell: {
        return Cell92ShoulisyCellBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_shoulisyk_cell: {
        return Cell92ShoulisykCellBinding.bind(view, bindingComponent);
      }
      // The cell_9_2_xingli_ group runs through several cases. Each suffix (beizhu_new,
      // beizhu_zhifubao, didian and so on) is a separate layout with a separate class.
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_beizhu_new: {
        return Cell92XingliBeizhuNewBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_beizhu_zhifubao: {
        return Cell92XingliBeizhuZhifubaoBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_didian: {
        return Cell92XingliDidianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_jine: {
        return Cell92XingliJineBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_lianxirentianjia: {
        return Cell92XingliLianxirentianjiaBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_qufenlan: {
        return Cell92XingliQufenlanBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_shiyou: {
        return Cell92XingliShiyouBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_xingli_wenzi: {
        return Cell92XingliWenziBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.cell_9_2_zaijiyibi_button: {
        return Cell92ZaijiyibiButtonBinding.bind(view, bindingComponent);
      }
      // content_frame has no numbered prefix, and its class follows the same rule:
      // ContentFrameBinding.
      case com.drasaren.rqz.R.layout.content_frame: {
        return ContentFrameBinding.bind(view, bindingComponent);
      }
      // The xml_rqz_ layouts follow the same naming rule, so xml_rqz_0_home_fragment becomes
      // XmlRqz0HomeFragmentBinding.
      case com.drasaren.rqz.R.layout.xml_rqz_0_home_fragment: {
        return XmlRqz0HomeFragmentBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_jinrizhangmu: {
        return XmlRqz0JinrizhangmuBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_shiyouxiangqing: {
        return XmlRqz0ShiyouxiangqingBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_shouli: {
        return XmlRqz0ShouliBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_shoulishiyou: {
        return XmlRqz0ShoulishiyouBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_xingli: {
        return XmlRqz0XingliBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_xuanzeqi: {
        return XmlRqz0XuanzeqiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_yestday: {
        return XmlRqz0YestdayBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_0_yiwangshi: {
        return XmlRqz0YiwangshiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_1_1_renmaiziliao: {
        return XmlRqz11RenmaiziliaoBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_1_2_fabushiyouchenggong: {
        return XmlRqz12FabushiyouchenggongBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_1_choubanshi_yifabu: {
        return XmlRqz1ChoubanshiYifabuBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_1_fabubingbaocun: {
        return XmlRqz1FabubingbaocunBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_1_fabufenxiang: {
        return XmlRqz1FabufenxiangBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_1_fabuxinshi: {
        return XmlRqz1FabuxinshiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_3_1_2_lianxirenziliao: {
        return XmlRqz312LianxirenziliaoBinding.bind(view, bindingComponent);
      }
      // This resource is spelled renamilianxirenziliao, unlike the
      // cell_3_1_5_renmailianxirenziliao cell earlier. The class
      // XmlRqz315RenamilianxirenziliaoBinding keeps this spelling, so searches must use the exact
      // one.
      case com.drasaren.rqz.R.layout.xml_rqz_3_1_5_renamilianxirenziliao: {
        return XmlRqz315RenamilianxirenziliaoBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_4_5_tianjialianxiren: {
        return XmlRqz45TianjialianxirenBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_5_3_gerenxinxi: {
        return XmlRqz53GerenxinxiBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_5_gerenzhongxin: {
        return XmlRqz5GerenzhongxinBinding.bind(view, bindingComponent);
      }
      // xml_rqz_6_guanlian, xml_rqz_6_guanliantongzi and xml_rqz_6_yiguanlian share a stem but are
      // separate layouts with separate classes.
      case com.drasaren.rqz.R.layout.xml_rqz_6_guanlian: {
        return XmlRqz6GuanlianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_6_guanliantongzi: {
        return XmlRqz6GuanliantongziBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_6_yiguanlian: {
        return XmlRqz6YiguanlianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_dao_chu_shou_li_shi_you: {
        return XmlRqzDaoChuShouLiShiYouBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.xml_rqz_dao_chu_shou_ye: {
        return XmlRqzDaoChuShouYeBinding.bind(view, bindingComponent);
      }
      // The last two layouts, yao_qing_ren_tu_pian and yao_qing_ren_yi_ge, have neither a cell_
      // nor an xml_rqz_ prefix but are bound in the same way.
      case com.drasaren.rqz.R.layout.yao_qing_ren_tu_pian: {
        return YaoQingRenTuPianBinding.bind(view, bindingComponent);
      }
      case com.drasaren.rqz.R.layout.yao_qing_ren_yi_ge: {
        return YaoQingRenYiGeBinding.bind(view, bindingComponent);
      }
    }
    // Reached when layoutId matches no case, including 0, which getLayoutId returns for unknown
    // tags. The caller gets null rather than an exception and must check for it before using the
    // binding.
    return null;
  }
  /**
   * Overload that takes an array of views instead of a single root view.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Returns null whatever the arguments, including an empty or null array. No layout in this
    // class resolves through this overload; bindings come only from the single-View one.
    return null;
  }
  /**
   * Turns a tag string into a layout resource id. Every recognised tag has the form "layout/" +
   * layout name + "_0", so "layout/cell_9_2_save_button_0" gives R.layout.cell_9_2_save_button.
   * Anything else gives 0: a tag without the "_0" suffix, with a different suffix number, with
   * different letter case, or with extra whitespace. Android resource ids are never 0, so 0
   * matches no case in getDataBinder.
   */
  int getLayoutId(String tag) {
    // This guard comes first because tag.hashCode() below would throw a NullPointerException on
    // null; a null tag maps to 0 instead.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is computed from every character, so the switch can jump straight to at most
    // one candidate case instead of comparing the tag against each name in turn.
    final int code = tag.hashCode();
    // Each case label is the hashCode of the tag string tested inside it, and the labels are
    // listed in ascending numeric order. A label must be the exact hashCode of its string, or that
    // tag is never found, so renaming a layout means replacing both the string and its label.
    switch(code) {
      // Worked case: the tag "layout/cell_5_2_guanlian_xiaoxitongzhi_0" lands on this label,
      // equals confirms the text, and R.layout.cell_5_2_guanlian_xiaoxitongzhi is returned. Any
      // other string that happens to share this hash also lands here but fails equals.
      case -2131637507: {
        // Different strings can share a hashCode, so equals confirms the match by comparing the
        // full text, case-sensitively. Without this check, any colliding string would map to this
        // layout.
        if(tag.equals("layout/cell_5_2_guanlian_xiaoxitongzhi_0")) {
          return com.drasaren.rqz.R.layout.cell_5_2_guanlian_xiaoxitongzhi;
        }
        // A hash match whose text differs leaves the switch here and falls through to return 0 at
        // the end. No other case is tried, because no other label can hold the same hash value.
        break;
      }
      case -2118645567: {
        if(tag.equals("layout/cell_11_2_jinrizhangmu_item_0")) {
          return com.drasaren.rqz.R.layout.cell_11_2_jinrizhangmu_item;
        }
        break;
      }
      case -2025170423: {
        if(tag.equals("layout/cell_9_2_xingli_shiyou_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_shiyou;
        }
        break;
      }
      case -1991035576: {
        if(tag.equals("layout/cell_11_3_1_jinrizhangmu_xingli_0")) {
          return com.drasaren.rqz.R.layout.cell_11_3_1_jinrizhangmu_xingli;
        }
        break;
      }
      case -1905210361: {
        // This matches "layout/cell_0_xuanze_item_0", where the final _0 is the suffix. The
        // cell_0_xuanze_item0 layout, further down, has the tag "layout/cell_0_xuanze_item0_0",
        // where the 0 before the suffix belongs to the name.
        if(tag.equals("layout/cell_0_xuanze_item_0")) {
          return com.drasaren.rqz.R.layout.cell_0_xuanze_item;
        }
        break;
      }
      case -1905105800: {
        if(tag.equals("layout/cell_5_1_guanlian_home_buttom_0")) {
          return com.drasaren.rqz.R.layout.cell_5_1_guanlian_home_buttom;
        }
        break;
      }
      // This is the tag for the xian2 layout. The plain cell_0_1_fen_ge_xian tag is tested under a
      // different hash further down, so the two never compete for one case.
      case -1891220439: {
        if(tag.equals("layout/cell_0_1_fen_ge_xian2_0")) {
          return com.drasaren.rqz.R.layout.cell_0_1_fen_ge_xian2;
        }
        break;
      }
      case -1813879591: {
        if(tag.equals("layout/cell_1_4_1_home_bottom_more_0")) {
          return com.drasaren.rqz.R.layout.cell_1_4_1_home_bottom_more;
        }
        break;
      }
      case -1789514393: {
        if(tag.equals("layout/cell_12_6_fabufenxiang_bottom_erweima_0")) {
          return com.drasaren.rqz.R.layout.cell_12_6_fabufenxiang_bottom_erweima;
        }
        break;
      }
      case -1751099808: {
        if(tag.equals("layout/yao_qing_ren_tu_pian_0")) {
          return com.drasaren.rqz.R.layout.yao_qing_ren_tu_pian;
        }
        break;
      }
      case -1710817715: {
        if(tag.equals("layout/cell_0_2_lu_yin_0")) {
          return com.drasaren.rqz.R.layout.cell_0_2_lu_yin;
        }
        break;
      }
      // The cell_7_2_N_gerenzhongxin tags are scattered through the switch because the cases
      // follow hash order, not name order. When editing one, search by the full tag string, not by
      // position.
      case -1683589478: {
        if(tag.equals("layout/cell_7_2_5_gerenzhongxin_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_5_gerenzhongxin;
        }
        break;
      }
      case -1668363883: {
        if(tag.equals("layout/cell_9_2_xingli_didian_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_didian;
        }
        break;
      }
      case -1626297503: {
        if(tag.equals("layout/cell_12_4_1_fabushiyoufanhui_button_0")) {
          return com.drasaren.rqz.R.layout.cell_12_4_1_fabushiyoufanhui_button;
        }
        break;
      }
      case -1564088576: {
        if(tag.equals("layout/cell_0_daixingli_bukegai_0")) {
          return com.drasaren.rqz.R.layout.cell_0_daixingli_bukegai;
        }
        break;
      }
      case -1534353964: {
        if(tag.equals("layout/xml_rqz_dao_chu_shou_ye_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_dao_chu_shou_ye;
        }
        break;
      }
      case -1516398743: {
        if(tag.equals("layout/xml_rqz_0_shouli_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_shouli;
        }
        break;
      }
      case -1484130429: {
        if(tag.equals("layout/cell_0_item_edit_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_0_item_edit_cell;
        }
        break;
      }
      case -1449314428: {
        if(tag.equals("layout/cell_4_5_tianjialianxiren_xiala_0")) {
          return com.drasaren.rqz.R.layout.cell_4_5_tianjialianxiren_xiala;
        }
        break;
      }
      case -1448551273: {
        if(tag.equals("layout/cell_7_2_2_gerenzhongxin_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_2_gerenzhongxin;
        }
        break;
      }
      case -1394261035: {
        if(tag.equals("layout/cell_3_1_5_renmailianxirenziliao_0")) {
          return com.drasaren.rqz.R.layout.cell_3_1_5_renmailianxirenziliao;
        }
        break;
      }
      case -1341865887: {
        if(tag.equals("layout/cell_12_5_fabushoulishiyou_button_0")) {
          return com.drasaren.rqz.R.layout.cell_12_5_fabushoulishiyou_button;
        }
        break;
      }
      case -1336416955: {
        if(tag.equals("layout/cell_1_1_3_home_rili_0")) {
          return com.drasaren.rqz.R.layout.cell_1_1_3_home_rili;
        }
        break;
      }
      case -1306944948: {
        if(tag.equals("layout/cell_11_3_5_jinrizhangmu_xingli_0")) {
          return com.drasaren.rqz.R.layout.cell_11_3_5_jinrizhangmu_xingli;
        }
        break;
      }
      case -1253712425: {
        if(tag.equals("layout/cell_3_1_7_renmailianxirenziliao_0")) {
          return com.drasaren.rqz.R.layout.cell_3_1_7_renmailianxirenziliao;
        }
        break;
      }
      // One of three botton_tody_cell tags. The plain, _common and _swipe variants sit under
      // unrelated hash labels.
      case -1202060566: {
        if(tag.equals("layout/cell_1_3_1_home_botton_tody_cell_swipe_0")) {
          return com.drasaren.rqz.R.layout.cell_1_3_1_home_botton_tody_cell_swipe;
        }
        break;
      }
      case -1191664560: {
        if(tag.equals("layout/cell_7_2_7_3_gerenzhongxin_gerenxinxi_buttom_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_buttom;
        }
        break;
      }
      case -1180493686: {
        if(tag.equals("layout/xml_rqz_1_fabubingbaocun_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_1_fabubingbaocun;
        }
        break;
      }
      case -1090984432: {
        if(tag.equals("layout/cell_5_3_guanlian_home_yiguanlian_beifen_0")) {
          return com.drasaren.rqz.R.layout.cell_5_3_guanlian_home_yiguanlian_beifen;
        }
        break;
      }
      case -971217535: {
        if(tag.equals("layout/cell_11_2_2_5_fabuxinshi_0")) {
          return com.drasaren.rqz.R.layout.cell_11_2_2_5_fabuxinshi;
        }
        break;
      }
      case -966972945: {
        if(tag.equals("layout/cell_1_3_1_home_botton_tody_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_1_3_1_home_botton_tody_cell;
        }
        break;
      }
      case -927920909: {
        if(tag.equals("layout/cell_0_beizhu_lunyin_xinqing_bukegai_0")) {
          return com.drasaren.rqz.R.layout.cell_0_beizhu_lunyin_xinqing_bukegai;
        }
        break;
      }
      case -834368029: {
        if(tag.equals("layout/cell_0_one_button_0")) {
          return com.drasaren.rqz.R.layout.cell_0_one_button;
        }
        break;
      }
      // This tag ends right after gerenxinxi. The _buttom, _shengri and _xingbie tags share its
      // prefix but hash to other labels, and equals keeps them from matching each other.
      case -764809662: {
        if(tag.equals("layout/cell_7_2_7_3_gerenzhongxin_gerenxinxi_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi;
        }
        break;
      }
      case -737204701: {
        if(tag.equals("layout/cell_7_2_7_3_gerenzhongxin_gerenxinxi_shengri_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_shengri;
        }
        break;
      }
      case -730781666: {
        if(tag.equals("layout/cell_9_2_xingli_lianxirentianjia_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_lianxirentianjia;
        }
        break;
      }
      case -701669072: {
        if(tag.equals("layout/xml_rqz_6_guanlian_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_6_guanlian;
        }
        break;
      }
      case -700560439: {
        if(tag.equals("layout/xml_rqz_5_3_gerenxinxi_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_5_3_gerenxinxi;
        }
        break;
      }
      case -644463255: {
        if(tag.equals("layout/cell_7_2_7_2_gerenzhongxin_guanyu_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_7_2_gerenzhongxin_guanyu;
        }
        break;
      }
      case -615195093: {
        if(tag.equals("layout/cell_0_1_fen_ge_xian_0")) {
          return com.drasaren.rqz.R.layout.cell_0_1_fen_ge_xian;
        }
        break;
      }
      case -598132201: {
        if(tag.equals("layout/cell_11_2_2_5_putongcell_0")) {
          return com.drasaren.rqz.R.layout.cell_11_2_2_5_putongcell;
        }
        break;
      }
      case -575747868: {
        if(tag.equals("layout/cell_12_4__fabushiyouchenggong_tishi_0")) {
          return com.drasaren.rqz.R.layout.cell_12_4__fabushiyouchenggong_tishi;
        }
        break;
      }
      case -565317986: {
        if(tag.equals("layout/cell_7_2_9_gerenzhongxin_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_9_gerenzhongxin;
        }
        break;
      }
      case -559502573: {
        if(tag.equals("layout/xml_rqz_3_1_2_lianxirenziliao_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_3_1_2_lianxirenziliao;
        }
        break;
      }
      case -546336424: {
        if(tag.equals("layout/xml_rqz_0_xingli_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_xingli;
        }
        break;
      }
      case -539890952: {
        if(tag.equals("layout/xml_rqz_1_fabufenxiang_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_1_fabufenxiang;
        }
        break;
      }
      case -535381841: {
        if(tag.equals("layout/cell_9_2_shouli_beizhu_wunaozhong_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_shouli_beizhu_wunaozhong;
        }
        break;
      }
      case -465658910: {
        if(tag.equals("layout/cell_11_2_2_4_fabuxinshi_0")) {
          return com.drasaren.rqz.R.layout.cell_11_2_2_4_fabuxinshi;
        }
        break;
      }
      case -458863659: {
        if(tag.equals("layout/xml_rqz_1_fabuxinshi_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_1_fabuxinshi;
        }
        break;
      }
      case -291297404: {
        if(tag.equals("layout/cell_9_2_shoulishiyou_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_shoulishiyou_cell;
        }
        break;
      }
      case -262266255: {
        if(tag.equals("layout/cell_7_2_7_1_gerenzhongxin_erweima_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_7_1_gerenzhongxin_erweima;
        }
        break;
      }
      case -249427177: {
        if(tag.equals("layout/cell_7_2_7_3_gerenzhongxin_gerenxinxi_xingbie_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_7_3_gerenzhongxin_gerenxinxi_xingbie;
        }
        break;
      }
      case -249265357: {
        if(tag.equals("layout/content_frame_0")) {
          return com.drasaren.rqz.R.layout.content_frame;
        }
        break;
      }
      case -239464041: {
        if(tag.equals("layout/cell_0_item_new_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_0_item_new_cell;
        }
        break;
      }
      case -218497785: {
        if(tag.equals("layout/cell_1_2_2_home_common_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_1_2_2_home_common_cell;
        }
        break;
      }
      case -157074534: {
        if(tag.equals("layout/xml_rqz_dao_chu_shou_li_shi_you_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_dao_chu_shou_li_shi_you;
        }
        break;
      }
      case -129305404: {
        if(tag.equals("layout/cell_12_6_fabufenxiang_bottom_tupian_0")) {
          return com.drasaren.rqz.R.layout.cell_12_6_fabufenxiang_bottom_tupian;
        }
        break;
      }
      case -124341794: {
        if(tag.equals("layout/xml_rqz_0_xuanzeqi_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_xuanzeqi;
        }
        break;
      }
      case -95241576: {
        if(tag.equals("layout/cell_7_2_3_gerenzhongxin_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_3_gerenzhongxin;
        }
        break;
      }
      case -87651558: {
        if(tag.equals("layout/cell_5_1_guanlian_home_0")) {
          return com.drasaren.rqz.R.layout.cell_5_1_guanlian_home;
        }
        break;
      }
      case -66472512: {
        if(tag.equals("layout/xml_rqz_6_yiguanlian_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_6_yiguanlian;
        }
        break;
      }
      case -26315052: {
        if(tag.equals("layout/cell_9_2_xingli_jine_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_jine;
        }
        break;
      }
      // The jujue tag extends the cell_5_2_guanlian_xiaoxitongzhi tag tested in the first case.
      // Because equals compares whole strings, neither tag can match the other's case.
      case 72857677: {
        if(tag.equals("layout/cell_5_2_guanlian_xiaoxitongzhi_jujue_0")) {
          return com.drasaren.rqz.R.layout.cell_5_2_guanlian_xiaoxitongzhi_jujue;
        }
        break;
      }
      case 125885967: {
        if(tag.equals("layout/cell_12_4__fabushiyouchenggong_button_0")) {
          return com.drasaren.rqz.R.layout.cell_12_4__fabushiyouchenggong_button;
        }
        break;
      }
      case 190326440: {
        if(tag.equals("layout/cell_1_2_1_home_common_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_1_2_1_home_common_cell;
        }
        break;
      }
      case 205060372: {
        if(tag.equals("layout/xml_rqz_3_1_5_renamilianxirenziliao_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_3_1_5_renamilianxirenziliao;
        }
        break;
      }
      case 264079550: {
        if(tag.equals("layout/cell_1_3_1_home_bottom_today_0")) {
          return com.drasaren.rqz.R.layout.cell_1_3_1_home_bottom_today;
        }
        break;
      }
      case 341224938: {
        if(tag.equals("layout/cell_0_item_cell_2_line_0")) {
          return com.drasaren.rqz.R.layout.cell_0_item_cell_2_line;
        }
        break;
      }
      case 364390522: {
        if(tag.equals("layout/cell_9_2_save_button_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_save_button;
        }
        break;
      }
      case 368156111: {
        if(tag.equals("layout/cell_0__xinglixiangqing_bukegai_0")) {
          return com.drasaren.rqz.R.layout.cell_0__xinglixiangqing_bukegai;
        }
        break;
      }
      case 373412870: {
        if(tag.equals("layout/xml_rqz_1_2_fabushiyouchenggong_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_1_2_fabushiyouchenggong;
        }
        break;
      }
      // Worked round trip: "layout/activity_main_0" hashes to this label, equals succeeds, and
      // R.layout.activity_main is returned. Passing that id to getDataBinder then yields
      // ActivityMainBinding.bind(view, bindingComponent).
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.drasaren.rqz.R.layout.activity_main;
        }
        break;
      }
      case 490047824: {
        if(tag.equals("layout/cell_9_2_shoulisyk_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_shoulisyk_cell;
        }
        break;
      }
      case 540943655: {
        if(tag.equals("layout/cell_10_2_gerenxingli_zhifubao_0")) {
          return com.drasaren.rqz.R.layout.cell_10_2_gerenxingli_zhifubao;
        }
        break;
      }
      case 556844524: {
        if(tag.equals("layout/cell_9_2_xingli_qufenlan_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_qufenlan;
        }
        break;
      }
      case 561808896: {
        if(tag.equals("layout/xml_rqz_0_yestday_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_yestday;
        }
        break;
      }
      case 607257953: {
        if(tag.equals("layout/xml_rqz_0_home_fragment_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_home_fragment;
        }
        break;
      }
      case 624773524: {
        if(tag.equals("layout/xml_rqz_0_shoulishiyou_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_shoulishiyou;
        }
        break;
      }
      case 636729256: {
        if(tag.equals("layout/cell_9_2_xingli_beizhu_zhifubao_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_beizhu_zhifubao;
        }
        break;
      }
      case 758209973: {
        if(tag.equals("layout/cell_4_5_tianjialianxiren_textview_0")) {
          return com.drasaren.rqz.R.layout.cell_4_5_tianjialianxiren_textview;
        }
        break;
      }
      // cell_1_1_3_home_rili_2016 has its own tag and label. The tag
      // "layout/cell_1_1_3_home_rili_0" matches only the other rili layout.
      case 800248799: {
        if(tag.equals("layout/cell_1_1_3_home_rili_2016_0")) {
          return com.drasaren.rqz.R.layout.cell_1_1_3_home_rili_2016;
        }
        break;
      }
      case 823496918: {
        if(tag.equals("layout/cell_3_1_6_renmailianxirenziliao_0")) {
          return com.drasaren.rqz.R.layout.cell_3_1_6_renmailianxirenziliao;
        }
        break;
      }
      case 868652243: {
        if(tag.equals("layout/xml_rqz_6_guanliantongzi_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_6_guanliantongzi;
        }
        break;
      }
      case 877631549: {
        if(tag.equals("layout/cell_1_3_1_home_botton_tody_cell_common_0")) {
          return com.drasaren.rqz.R.layout.cell_1_3_1_home_botton_tody_cell_common;
        }
        break;
      }
      case 912028663: {
        if(tag.equals("layout/xml_rqz_4_5_tianjialianxiren_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_4_5_tianjialianxiren;
        }
        break;
      }
      case 943228547: {
        if(tag.equals("layout/cell_11_2_jinrizhangmu_xuanze_0")) {
          return com.drasaren.rqz.R.layout.cell_11_2_jinrizhangmu_xuanze;
        }
        break;
      }
      case 945688597: {
        if(tag.equals("layout/cell_4_5_tianjialianxiren_button_0")) {
          return com.drasaren.rqz.R.layout.cell_4_5_tianjialianxiren_button;
        }
        break;
      }
      // The cell_0_item_cell and cell_0_item_cell_2_line tags start the same but hash to different
      // labels, and "layout/cell_0_item_cell_2_line_0" would not equal this string.
      case 995450008: {
        if(tag.equals("layout/cell_0_item_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_0_item_cell;
        }
        break;
      }
      case 1004536370: {
        if(tag.equals("layout/xml_rqz_0_yiwangshi_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_yiwangshi;
        }
        break;
      }
      case 1006458726: {
        if(tag.equals("layout/cell_3_3_xingshoujilu_item_0")) {
          return com.drasaren.rqz.R.layout.cell_3_3_xingshoujilu_item;
        }
        break;
      }
      case 1015725880: {
        if(tag.equals("layout/cell_15_1_choubanshi_xiangce_item_add_0")) {
          return com.drasaren.rqz.R.layout.cell_15_1_choubanshi_xiangce_item_add;
        }
        break;
      }
      // The 4_5_1 textview tag is distinct from the 4_5 textview tag tested earlier; the extra _1
      // changes both the hash and the text.
      case 1043324391: {
        if(tag.equals("layout/cell_4_5_1_tianjialianxiren_textview_0")) {
          return com.drasaren.rqz.R.layout.cell_4_5_1_tianjialianxiren_textview;
        }
        break;
      }
      // For cell_0_xuanze_item0, the name's own trailing 0 is followed by the _0 suffix, giving a
      // tag that ends in "item0_0".
      case 1067977291: {
        if(tag.equals("layout/cell_0_xuanze_item0_0")) {
          return com.drasaren.rqz.R.layout.cell_0_xuanze_item0;
        }
        break;
      }
      case 1104859136: {
        if(tag.equals("layout/xml_rqz_0_shiyouxiangqing_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_shiyouxiangqing;
        }
        break;
      }
      case 1179104256: {
        if(tag.equals("layout/cell_9_2_xingli_beizhu_new_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_beizhu_new;
        }
        break;
      }
      case 1242042089: {
        if(tag.equals("layout/cell_5_1_guanlian_home_xinxi_0")) {
          return com.drasaren.rqz.R.layout.cell_5_1_guanlian_home_xinxi;
        }
        break;
      }
      case 1258068121: {
        if(tag.equals("layout/cell_7_2_4_gerenzhongxin_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_4_gerenzhongxin;
        }
        break;
      }
      case 1279534296: {
        if(tag.equals("layout/cell_15_1_fabucoufenzi_yaoqing_item_add_0")) {
          return com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing_item_add;
        }
        break;
      }
      case 1285665941: {
        if(tag.equals("layout/cell_9_2_zaijiyibi_button_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_zaijiyibi_button;
        }
        break;
      }
      case 1291715884: {
        if(tag.equals("layout/cell_0_3_lu_yin_alipay_di_dian_0")) {
          return com.drasaren.rqz.R.layout.cell_0_3_lu_yin_alipay_di_dian;
        }
        break;
      }
      case 1329143786: {
        if(tag.equals("layout/cell_10_2_xingli_jine_0")) {
          return com.drasaren.rqz.R.layout.cell_10_2_xingli_jine;
        }
        break;
      }
      case 1332513942: {
        if(tag.equals("layout/xml_rqz_5_gerenzhongxin_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_5_gerenzhongxin;
        }
        break;
      }
      case 1425981352: {
        if(tag.equals("layout/cell_0_4_ju_zhong_yuan_an_niu_0")) {
          return com.drasaren.rqz.R.layout.cell_0_4_ju_zhong_yuan_an_niu;
        }
        break;
      }
      case 1453831637: {
        if(tag.equals("layout/cell_1_6_2_home_bottom_common_cell_john_0")) {
          return com.drasaren.rqz.R.layout.cell_1_6_2_home_bottom_common_cell_john;
        }
        break;
      }
      case 1463944297: {
        if(tag.equals("layout/yao_qing_ren_yi_ge_0")) {
          return com.drasaren.rqz.R.layout.yao_qing_ren_yi_ge;
        }
        break;
      }
      case 1486172178: {
        if(tag.equals("layout/xml_rqz_1_1_renmaiziliao_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_1_1_renmaiziliao;
        }
        break;
      }
      case 1493106326: {
        if(tag.equals("layout/cell_7_2_1_gerenzhongxin_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_1_gerenzhongxin;
        }
        break;
      }
      case 1535953449: {
        if(tag.equals("layout/cell_9_2_shoulisy_cell_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_shoulisy_cell;
        }
        break;
      }
      case 1613125875: {
        if(tag.equals("layout/cell_1_2_home_middle_0")) {
          return com.drasaren.rqz.R.layout.cell_1_2_home_middle;
        }
        break;
      }
      case 1618288249: {
        if(tag.equals("layout/cell_9_2_shouli_beizhu_wunaozhong_tupian_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_shouli_beizhu_wunaozhong_tupian;
        }
        break;
      }
      case 1747331935: {
        if(tag.equals("layout/xml_rqz_1_choubanshi_yifabu_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_1_choubanshi_yifabu;
        }
        break;
      }
      // cell_7_2_10_gerenzhongxin_button has its own tag. The tag
      // "layout/cell_7_2_1_gerenzhongxin_0" matches only the cell_7_2_1 layout, since equals
      // compares whole strings.
      case 1761626133: {
        if(tag.equals("layout/cell_7_2_10_gerenzhongxin_button_0")) {
          return com.drasaren.rqz.R.layout.cell_7_2_10_gerenzhongxin_button;
        }
        break;
      }
      case 1766688510: {
        if(tag.equals("layout/cell_15_1_fabucoufenzi_yaoqing_0")) {
          return com.drasaren.rqz.R.layout.cell_15_1_fabucoufenzi_yaoqing;
        }
        break;
      }
      case 1961207871: {
        if(tag.equals("layout/cell_0_erweima_bekegai_0")) {
          return com.drasaren.rqz.R.layout.cell_0_erweima_bekegai;
        }
        break;
      }
      case 1985898794: {
        if(tag.equals("layout/cell_12_6_fabufenxiang_top_tupian_0")) {
          return com.drasaren.rqz.R.layout.cell_12_6_fabufenxiang_top_tupian;
        }
        break;
      }
      case 1993647743: {
        if(tag.equals("layout/xml_rqz_0_jinrizhangmu_0")) {
          return com.drasaren.rqz.R.layout.xml_rqz_0_jinrizhangmu;
        }
        break;
      }
      case 2017966771: {
        if(tag.equals("layout/cell_9_2_xingli_wenzi_0")) {
          return com.drasaren.rqz.R.layout.cell_9_2_xingli_wenzi;
        }
        break;
      }
    }
    // Reached for a non-null tag whose hash matches no label, or whose text failed equals after a
    // hash match. 0 is never a valid resource id, so callers can treat it as "not found".
    return 0;
  }
  /**
   * Turns a binding-property id into its name by using the id as an index into
   * InnerBrLookup.sKeys. Ids are array positions, so id 0 gives "_all", 30 gives "label" and 44
   * gives "value".
   */
  String convertBrIdToString(int id) {
    // Both ends are checked, because a negative id or one at or past the array length would throw
    // ArrayIndexOutOfBoundsException; such ids return null instead. With 53 entries the valid ids
    // are 0 to 52, so 53 or -1 returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The element is returned directly. Strings are immutable, so a caller cannot alter a table
    // entry through the returned value.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A static nested holder. The JVM initialises it, and so builds sKeys, only on first use, which
   * is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The position is the id. Entry 0 is "_all", and entries 1 onward are in ascending String
     * order, where upper-case letters sort before lower-case ones. That is why "Username" at 11
     * comes before "aliPay" at 12, and "itemViewModel" precedes "itemsOfItemView". Inserting a
     * name shifts every later index, so the table and the ids read with it must change together.
     * Numbered names such as "iconColor2" and "touchEventType1" are entries separate from their
     * unnumbered forms.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"Call_id"
      ,"Code"
      ,"Count"
      ,"Device_id"
      ,"List"
      ,"Msg"
      ,"Password"
      ,"PhoneNumber"
      ,"Sig"
      ,"Token"
      ,"Username"
      ,"aliPay"
      ,"attachmentName"
      ,"attachmentType"
      ,"autoFocus"
      ,"background"
      ,"borderColor"
      ,"checked"
      ,"defaultValue"
      ,"editVisibility"
      ,"height"
      ,"icon"
      ,"iconColor"
      ,"iconColor2"
      ,"iconVisibility"
      ,"inputType"
      ,"isRequired"
      ,"itemViewModel"
      ,"itemsOfItemView"
      ,"label"
      ,"name"
      ,"nongLi"
      ,"placeholder"
      ,"placeholderColor"
      ,"position"
      ,"realValue"
      ,"ri"
      ,"shouLiBiShu"
      ,"shouLiZongEr"
      ,"touchEventType"
      ,"touchEventType1"
      ,"touchEventType2"
      ,"type"
      ,"value"
      ,"viewModel"
      ,"visibility"
      ,"width"
      ,"xingLiBiShu"
      ,"xingLiZongEr"
      ,"yue"
      ,"zuiXinFaBu"
      ,"zuiXinFaBuShiJian"
    };
  }
}
