// Stand-in for polypicker's nl.changer.polypicker.Config (no registry serves polypicker): the
// picker's colours (colour resource ids) and how many images may be picked.
package nl.changer.polypicker;

public class Config {
    final int tabBackgroundColor;
    final int tabSelectionIndicatorColor;
    final int cameraButtonColor;
    final int selectionLimit;

    private Config(Builder builder) {
        tabBackgroundColor = builder.tabBackgroundColor;
        tabSelectionIndicatorColor = builder.tabSelectionIndicatorColor;
        cameraButtonColor = builder.cameraButtonColor;
        selectionLimit = builder.selectionLimit;
    }

    public static class Builder {
        private int tabBackgroundColor = android.R.color.white;
        private int tabSelectionIndicatorColor = android.R.color.holo_blue_dark;
        private int cameraButtonColor = android.R.color.holo_blue_dark;
        private int selectionLimit = Integer.MAX_VALUE;

        public Builder setTabBackgroundColor(int colorRes) {
            tabBackgroundColor = colorRes;
            return this;
        }

        public Builder setTabSelectionIndicatorColor(int colorRes) {
            tabSelectionIndicatorColor = colorRes;
            return this;
        }

        public Builder setCameraButtonColor(int colorRes) {
            cameraButtonColor = colorRes;
            return this;
        }

        public Builder setSelectionLimit(int limit) {
            selectionLimit = limit;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
