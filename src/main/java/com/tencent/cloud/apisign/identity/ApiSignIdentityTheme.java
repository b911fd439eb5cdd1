/*
 * Bundles optional UI customisation for the verification screens: a light, dark or auto mode plus
 * four optional groups. The groups are Standard (colours and a countdown flag), Extended (status
 * bar colour, font and sizes), Icons (values of any object type) and Strings (result and protocol
 * page texts). Each group follows one pattern: a Builder with public mutable fields and chained
 * setters, and a build() that passes the builder to a constructor that copies every field into a
 * final field. Only the mode has a default, AUTO; unset groups and fields stay null. auto(),
 * dark() and light() build themes that set the mode and nothing else.
 */
package com.tencent.cloud.apisign.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 身份核身 UI 主题完整配置。 */
public final class ApiSignIdentityTheme {
  /**
   * AUTO is the builder's default, so a theme built without calling mode() is AUTO.
   */
  public enum Mode {
    LIGHT,
    DARK,
    AUTO
  }

  /**
   * After a default build this is the only member with a value; the four groups below stay null
   * unless set.
   */
  @NonNull public final Mode mode;
  @Nullable public final Standard standard;
  @Nullable public final Extended extended;
  @Nullable public final Icons icons;
  @Nullable public final Strings strings;

  /**
   * Copies the builder's five references; reassigning builder fields afterwards does not reach
   * this theme, but the group objects themselves are shared.
   */
  public ApiSignIdentityTheme(Builder b) {
    this.mode = b.mode;
    this.standard = b.standard;
    this.extended = b.extended;
    this.icons = b.icons;
    this.strings = b.strings;
  }

  @NonNull
  public static ApiSignIdentityTheme auto() {
    // Gives the same result as new Builder().build(), because AUTO is already the default mode.
    return new Builder().mode(Mode.AUTO).build();
  }

  @NonNull
  public static ApiSignIdentityTheme dark() {
    // Returns a fresh instance on each call, with all four groups null.
    return new Builder().mode(Mode.DARK).build();
  }

  @NonNull
  public static ApiSignIdentityTheme light() {
    return new Builder().mode(Mode.LIGHT).build();
  }

  @Nullable
  public Extended getExtended() {
    return extended;
  }

  @Nullable
  public Icons getIcons() {
    return icons;
  }

  @NonNull
  public Mode getMode() {
    return mode;
  }

  @Nullable
  public Standard getStandard() {
    return standard;
  }

  @Nullable
  public Strings getStrings() {
    return strings;
  }

  public static final class Builder {
    /**
     * Used when mode() is never called.
     */
    @NonNull public Mode mode = Mode.AUTO;
    @Nullable public Standard standard;
    @Nullable public Extended extended;
    @Nullable public Icons icons;
    @Nullable public Strings strings;

    /**
     * May be called more than once; each call yields a new theme built from the builder's fields
     * at that moment.
     */
    public ApiSignIdentityTheme build() {
      return new ApiSignIdentityTheme(this);
    }

    public Builder extended(@Nullable Extended v) {
      this.extended = v;
      return this;
    }

    public Builder icons(@Nullable Icons v) {
      this.icons = v;
      return this;
    }

    public Builder mode(@NonNull Mode v) {
      this.mode = v;
      return this;
    }

    public Builder standard(@Nullable Standard v) {
      this.standard = v;
      return this;
    }

    public Builder strings(@Nullable Strings v) {
      this.strings = v;
      return this;
    }
  }

  /** 标准配置（颜色等） */
  public static final class Standard {
    /**
     * Colours are kept as plain strings; this class makes no format check.
     */
    @Nullable public final String primaryColor;
    @Nullable public final String onPrimaryColor;
    @Nullable public final String backgroundColor;
    @Nullable public final String textPrimaryColor;
    @Nullable public final String textSecondaryColor;
    @Nullable public final String errorColor;
    @Nullable public final String successColor;
    /**
     * A boxed Boolean, so null means the option was never set, distinct from an explicit false.
     */
    @Nullable public final Boolean showCountdown;

    /**
     * Copies all eight builder fields as they stand when build() runs.
     */
    public Standard(Builder b) {
      this.primaryColor = b.primaryColor;
      this.onPrimaryColor = b.onPrimaryColor;
      this.backgroundColor = b.backgroundColor;
      this.textPrimaryColor = b.textPrimaryColor;
      this.textSecondaryColor = b.textSecondaryColor;
      this.errorColor = b.errorColor;
      this.successColor = b.successColor;
      this.showCountdown = b.showCountdown;
    }

    @Nullable
    public String getBackgroundColor() {
      return backgroundColor;
    }

    @Nullable
    public String getErrorColor() {
      return errorColor;
    }

    @Nullable
    public String getOnPrimaryColor() {
      return onPrimaryColor;
    }

    @Nullable
    public String getPrimaryColor() {
      return primaryColor;
    }

    @Nullable
    public Boolean getShowCountdown() {
      return showCountdown;
    }

    @Nullable
    public String getSuccessColor() {
      return successColor;
    }

    @Nullable
    public String getTextPrimaryColor() {
      return textPrimaryColor;
    }

    @Nullable
    public String getTextSecondaryColor() {
      return textSecondaryColor;
    }

    /**
     * Fields start null; each setter overwrites one field and returns this builder so calls can be
     * chained.
     */
    public static final class Builder {
      @Nullable public String primaryColor;
      @Nullable public String onPrimaryColor;
      @Nullable public String backgroundColor;
      @Nullable public String textPrimaryColor;
      @Nullable public String textSecondaryColor;
      @Nullable public String errorColor;
      @Nullable public String successColor;
      @Nullable public Boolean showCountdown;

      public Builder backgroundColor(@Nullable String v) {
        this.backgroundColor = v;
        return this;
      }

      /**
       * Performs no validation, so a Standard with every field null is valid here.
       */
      public Standard build() {
        return new Standard(this);
      }

      public Builder errorColor(@Nullable String v) {
        this.errorColor = v;
        return this;
      }

      public Builder onPrimaryColor(@Nullable String v) {
        this.onPrimaryColor = v;
        return this;
      }

      public Builder primaryColor(@Nullable String v) {
        this.primaryColor = v;
        return this;
      }

      /**
       * Passing null returns the countdown option to unset.
       */
      public Builder showCountdown(@Nullable Boolean v) {
        this.showCountdown = v;
        return this;
      }

      public Builder successColor(@Nullable String v) {
        this.successColor = v;
        return this;
      }

      public Builder textPrimaryColor(@Nullable String v) {
        this.textPrimaryColor = v;
        return this;
      }

      public Builder textSecondaryColor(@Nullable String v) {
        this.textSecondaryColor = v;
        return this;
      }
    }
  }

  /** 扩展配置（字体/状态栏色等） */
  public static final class Extended {
    /**
     * Stored as a string like the Standard colours, with no format check.
     */
    @Nullable public final String statusBarColor;
    @Nullable public final String fontFamily;
    /**
     * Sizes are boxed Floats so that null marks an unset size rather than 0; no range is enforced,
     * so zero or negative values are kept as given.
     */
    @Nullable public final Float titleSize;
    @Nullable public final Float labelSize;
    @Nullable public final Float bodySize;
    @Nullable public final Float captionSize;
    /**
     * Stored unchecked and null when unset, in the same way as the sizes above.
     */
    @Nullable public final Float bodyParagraphGapRatio;

    /**
     * Copies the seven builder fields into final fields.
     */
    public Extended(Builder b) {
      this.statusBarColor = b.statusBarColor;
      this.fontFamily = b.fontFamily;
      this.titleSize = b.titleSize;
      this.labelSize = b.labelSize;
      this.bodySize = b.bodySize;
      this.captionSize = b.captionSize;
      this.bodyParagraphGapRatio = b.bodyParagraphGapRatio;
    }

    @Nullable
    public Float getBodyParagraphGapRatio() {
      return bodyParagraphGapRatio;
    }

    @Nullable
    public Float getBodySize() {
      return bodySize;
    }

    @Nullable
    public Float getCaptionSize() {
      return captionSize;
    }

    @Nullable
    public String getFontFamily() {
      return fontFamily;
    }

    @Nullable
    public Float getLabelSize() {
      return labelSize;
    }

    @Nullable
    public String getStatusBarColor() {
      return statusBarColor;
    }

    @Nullable
    public Float getTitleSize() {
      return titleSize;
    }

    public static final class Builder {
      @Nullable public String statusBarColor;
      @Nullable public String fontFamily;
      @Nullable public Float titleSize;
      @Nullable public Float labelSize;
      @Nullable public Float bodySize;
      @Nullable public Float captionSize;
      @Nullable public Float bodyParagraphGapRatio;

      public Builder bodyParagraphGapRatio(@Nullable Float v) {
        this.bodyParagraphGapRatio = v;
        return this;
      }

      public Builder bodySize(@Nullable Float v) {
        this.bodySize = v;
        return this;
      }

      /**
       * Builds with whatever is set; any size left unset stays null in the result.
       */
      public Extended build() {
        return new Extended(this);
      }

      public Builder captionSize(@Nullable Float v) {
        this.captionSize = v;
        return this;
      }

      public Builder fontFamily(@Nullable String v) {
        this.fontFamily = v;
        return this;
      }

      public Builder labelSize(@Nullable Float v) {
        this.labelSize = v;
        return this;
      }

      public Builder statusBarColor(@Nullable String v) {
        this.statusBarColor = v;
        return this;
      }

      public Builder titleSize(@Nullable Float v) {
        this.titleSize = v;
        return this;
      }
    }
  }

  /** 图标资源（使用 Object 类型） */
  public static final class Icons {
    /**
     * Stored without any type check, so code that reads these fields gets back exactly the object
     * that was passed, whatever its class.
     */
    @Nullable public final Object successIcon;
    @Nullable public final Object failIcon;
    @Nullable public final Object loadingIcon;
    @Nullable public final Object logo;

    /**
     * Keeps the same object references the builder held, so a mutable icon object is shared with
     * the caller, not copied.
     */
    public Icons(Builder b) {
      this.successIcon = b.successIcon;
      this.failIcon = b.failIcon;
      this.loadingIcon = b.loadingIcon;
      this.logo = b.logo;
    }

    @Nullable
    public Object getFailIcon() {
      return failIcon;
    }

    @Nullable
    public Object getLoadingIcon() {
      return loadingIcon;
    }

    @Nullable
    public Object getLogo() {
      return logo;
    }

    @Nullable
    public Object getSuccessIcon() {
      return successIcon;
    }

    public static final class Builder {
      @Nullable public Object successIcon;
      @Nullable public Object failIcon;
      @Nullable public Object loadingIcon;
      @Nullable public Object logo;

      /**
       * Every icon may be null; no placeholder is filled in here.
       */
      public Icons build() {
        return new Icons(this);
      }

      public Builder failIcon(@Nullable Object v) {
        this.failIcon = v;
        return this;
      }

      public Builder loadingIcon(@Nullable Object v) {
        this.loadingIcon = v;
        return this;
      }

      public Builder logo(@Nullable Object v) {
        this.logo = v;
        return this;
      }

      public Builder successIcon(@Nullable Object v) {
        this.successIcon = v;
        return this;
      }
    }
  }

  /** 文字配置 */
  public static final class Strings {
    /**
     * Each text stays null when unset; this class supplies no fallback text.
     */
    @Nullable public final String resultSuccessTitle;
    @Nullable public final String resultSuccessSubtitle;
    @Nullable public final String resultSuccessButton;
    @Nullable public final String resultFailButtonRetry;
    @Nullable public final String resultFailButtonExit;
    @Nullable public final String protocolPageTitle;
    @Nullable public final String protocolAgreeButton;
    @Nullable public final String protocolStaleWarning;

    /**
     * Copies the eight builder fields into final fields.
     */
    public Strings(Builder b) {
      this.resultSuccessTitle = b.resultSuccessTitle;
      this.resultSuccessSubtitle = b.resultSuccessSubtitle;
      this.resultSuccessButton = b.resultSuccessButton;
      this.resultFailButtonRetry = b.resultFailButtonRetry;
      this.resultFailButtonExit = b.resultFailButtonExit;
      this.protocolPageTitle = b.protocolPageTitle;
      this.protocolAgreeButton = b.protocolAgreeButton;
      this.protocolStaleWarning = b.protocolStaleWarning;
    }

    @Nullable
    public String getProtocolAgreeButton() {
      return protocolAgreeButton;
    }

    @Nullable
    public String getProtocolPageTitle() {
      return protocolPageTitle;
    }

    @Nullable
    public String getProtocolStaleWarning() {
      return protocolStaleWarning;
    }

    @Nullable
    public String getResultFailButtonExit() {
      return resultFailButtonExit;
    }

    @Nullable
    public String getResultFailButtonRetry() {
      return resultFailButtonRetry;
    }

    @Nullable
    public String getResultSuccessButton() {
      return resultSuccessButton;
    }

    @Nullable
    public String getResultSuccessSubtitle() {
      return resultSuccessSubtitle;
    }

    @Nullable
    public String getResultSuccessTitle() {
      return resultSuccessTitle;
    }

    public static final class Builder {
      @Nullable public String resultSuccessTitle;
      @Nullable public String resultSuccessSubtitle;
      @Nullable public String resultSuccessButton;
      @Nullable public String resultFailButtonRetry;
      @Nullable public String resultFailButtonExit;
      @Nullable public String protocolPageTitle;
      @Nullable public String protocolAgreeButton;
      @Nullable public String protocolStaleWarning;

      /**
       * Performs no validation, so a Strings with every field null can be built.
       */
      public Strings build() {
        return new Strings(this);
      }

      public Builder protocolAgreeButton(@Nullable String v) {
        this.protocolAgreeButton = v;
        return this;
      }

      public Builder protocolPageTitle(@Nullable String v) {
        this.protocolPageTitle = v;
        return this;
      }

      public Builder protocolStaleWarning(@Nullable String v) {
        this.protocolStaleWarning = v;
        return this;
      }

      public Builder resultFailButtonExit(@Nullable String v) {
        this.resultFailButtonExit = v;
        return this;
      }

      public Builder resultFailButtonRetry(@Nullable String v) {
        this.resultFailButtonRetry = v;
        return this;
      }

      public Builder resultSuccessButton(@Nullable String v) {
        this.resultSuccessButton = v;
        return this;
      }

      public Builder resultSuccessSubtitle(@Nullable String v) {
        this.resultSuccessSubtitle = v;
        return this;
      }

      /**
       * Passing null clears a title set earlier, since every setter in this builder simply
       * overwrites its field.
       */
      public Builder resultSuccessTitle(@Nullable String v) {
        this.resultSuccessTitle = v;
        return this;
      }
    }
  }
}
