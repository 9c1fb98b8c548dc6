// Stand-in for DatePicker's cn.aigestudio.datepicker.bizs.themes.DPTManager (no registry serves
// it): holds the theme every DatePicker draws with; until initCalendar, a plain light theme.
package cn.aigestudio.datepicker.bizs.themes;

public final class DPTManager {

    private static DPTManager sManager;

    private DPTheme mTheme = new DPTheme() {
        @Override
        public int colorBG() {
            return 0xFFFFFFFF;
        }

        @Override
        public int colorBGCircle() {
            return 0x440099CC;
        }

        @Override
        public int colorTitleBG() {
            return 0xFF0099CC;
        }

        @Override
        public int colorTitle() {
            return 0xFFFFFFFF;
        }

        @Override
        public int colorToday() {
            return 0x88FF8800;
        }

        @Override
        public int colorG() {
            return 0xFF333333;
        }

        @Override
        public int colorF() {
            return 0xFF888888;
        }

        @Override
        public int colorWeekend() {
            return 0xFFCC0000;
        }

        @Override
        public int colorHoliday() {
            return 0xFFCC0000;
        }
    };

    private DPTManager() {
    }

    public static synchronized DPTManager getInstance() {
        if (sManager == null) {
            sManager = new DPTManager();
        }
        return sManager;
    }

    public void initCalendar(DPTheme theme) {
        mTheme = theme;
    }

    public DPTheme theme() {
        return mTheme;
    }
}
