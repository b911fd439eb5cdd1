// Stand-in for CountdownView (cn.iwgang.countdownview): which time units a CountdownView shows, their suffixes and
// text style, built with DynamicConfig.Builder.
package cn.iwgang.countdownview;

public class DynamicConfig {

    Float timeTextSize;
    Integer timeTextColor;
    Boolean timeTextBold;
    BackgroundInfo backgroundInfo;
    Boolean showDay;
    Boolean showHour;
    Boolean showMinute;
    Boolean showSecond;
    Boolean showMillisecond;
    String suffixDay;
    String suffixHour;
    String suffixMinute;
    String suffixSecond;
    Integer suffixGravity;

    public static class BackgroundInfo {
        Integer color;
        Float radius;
        Boolean showTimeBgDivisionLine;

        public BackgroundInfo setColor(int color) {
            this.color = color;
            return this;
        }

        public BackgroundInfo setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public BackgroundInfo setShowTimeBgDivisionLine(boolean show) {
            this.showTimeBgDivisionLine = show;
            return this;
        }
    }

    public static class Builder {
        private final DynamicConfig config = new DynamicConfig();

        public Builder setTimeTextSize(float size) {
            config.timeTextSize = size;
            return this;
        }

        public Builder setTimeTextColor(int color) {
            config.timeTextColor = color;
            return this;
        }

        public Builder setTimeTextBold(boolean bold) {
            config.timeTextBold = bold;
            return this;
        }

        public Builder setBackgroundInfo(BackgroundInfo backgroundInfo) {
            config.backgroundInfo = backgroundInfo;
            return this;
        }

        public Builder setShowDay(Boolean show) {
            config.showDay = show;
            return this;
        }

        public Builder setShowHour(Boolean show) {
            config.showHour = show;
            return this;
        }

        public Builder setShowMinute(Boolean show) {
            config.showMinute = show;
            return this;
        }

        public Builder setShowSecond(Boolean show) {
            config.showSecond = show;
            return this;
        }

        public Builder setShowMillisecond(Boolean show) {
            config.showMillisecond = show;
            return this;
        }

        public Builder setSuffixDay(String suffix) {
            config.suffixDay = suffix;
            return this;
        }

        public Builder setSuffixHour(String suffix) {
            config.suffixHour = suffix;
            return this;
        }

        public Builder setSuffixMinute(String suffix) {
            config.suffixMinute = suffix;
            return this;
        }

        public Builder setSuffixSecond(String suffix) {
            config.suffixSecond = suffix;
            return this;
        }

        public Builder setSuffixGravity(int gravity) {
            config.suffixGravity = gravity;
            return this;
        }

        public DynamicConfig build() {
            return config;
        }
    }
}
