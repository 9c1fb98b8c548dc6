// Stand-in for DatePicker's cn.aigestudio.datepicker.cons.DPMode (no registry serves it): how days
// are picked; SINGLE picks one day at a time.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
