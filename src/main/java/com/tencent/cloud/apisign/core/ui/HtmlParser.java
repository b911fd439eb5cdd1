/*
 * Converts an HTML-like string into a Spanned for a TextView by scanning it once from left to
 * right. The static render entry point takes a plain-text fast path when it can; otherwise it
 * builds a parser and runs parse, and if anything throws it falls back to the raw text in one
 * color. parse alternates between tags and text runs. An opening tag copies the top TextStyle,
 * adjusts the copy by tag and by inline CSS through applyCss, and pushes it in afterTag; a closing
 * tag pops it; a text run is decoded, whitespace-collapsed and handed to appendText, which turns
 * the top style into spans. Block tags and list items shape the spacing through ensureNewlines and
 * addParagraphSpan, and bits of flags decide which groups of tags take effect.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.util.ArrayDeque;

/** 轻量 HTML 解析器。 */
public final class HtmlParser {
    private static final String TAG = "ApiSignHtmlParser";

    /**
     * Markup being parsed; parse reads it from position up to its end.
     */
    public final String source;
    /**
     * Bit set that gates groups of tags: 1 for b, i, u, font and span; 2 for block layout; 4 for
     * links; 8 for lists; 0x10 for the other inline styles, through isStyleEnabled.
     */
    public final int flags;
    /**
     * Base size, used only to derive pixel heights: line heights in appendText and paragraph gaps
     * in addParagraphSpan. The relative text size comes from TextStyle.lineSpacingMultiplier
     * instead.
     */
    public final float textSize;
    public final int textColor;
    /**
     * Foreground color for every run inside an a tag handled under flag 4; it takes precedence
     * over the style's own textColor.
     */
    public final int linkColor;
    /**
     * Set as both textColor and indent of the TextStyle opened by blockquote.
     */
    public final int quoteColor;
    /**
     * Not read by parse; it is only handed to each LinkSpan2 created in appendText.
     */
    public final StringCallback imageGetter;
    /**
     * Factor in the height that addParagraphSpan gives the blank line between paragraphs.
     */
    public final float paragraphSpacing;
    /**
     * When positive, multiplies textSize into line heights for FixedLineHeightSpan2 and into
     * paragraph gaps; zero or negative turns the line-height spans off and leaves the gap factor
     * at 1.
     */
    public final float indent;
    /**
     * Result accumulated by parse; ensureNewlines and addParagraphSpan inspect its tail to decide
     * what to add.
     */
    public final SpannableStringBuilder output = new SpannableStringBuilder();
    /**
     * Style of each open tag. parse pushes a base style first, and closing tags never pop below
     * it, so peek in appendText always finds a style.
     */
    public final ArrayDeque<TextStyle> styleStack = new ArrayDeque<>();
    /**
     * One CheckState per open ul (false) or ol (true), pushed only while list flag 8 is set; li
     * reads the top entry to choose between a bullet and a number.
     */
    public final ArrayDeque<CheckState> listStack = new ArrayDeque<>();
    /**
     * Index of the next unread character in source. parse never resets it or the stacks, so an
     * instance serves one parse, and render builds a new one for each call.
     */
    public int position;

    /**
     * 创建 HtmlParser 实例。
     */
    public HtmlParser(String source, int flags, float textSize, int textColor, int linkColor,
            int quoteColor, StringCallback imageGetter, float paragraphSpacing, float indent) {
        // Only stores the arguments; all parsing work waits for parse.
        this.source = source;
        this.flags = flags;
        this.textSize = textSize;
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.quoteColor = quoteColor;
        this.imageGetter = imageGetter;
        this.paragraphSpacing = paragraphSpacing;
        this.indent = indent;
    }

    /**
     * 将 HTML 渲染为 Spanned，供 TextView 显示。
     *
     * <p>当 HTML 解析遇到异常时会降级为纯文本，并保留文字颜色。</p>
     *
     * @return 渲染后的 Spanned
     */
    public static Spanned render(String content, int flags, float textSize, int textColor, int linkColor,
            int quoteColor, StringCallback imageGetter, float paragraphSpacing, float indent) {
        // Null or empty input gives an empty, span-free result without building a parser.
        if (content == null || content.isEmpty()) {
            return new SpannableString("");
        }
        // With no '<' and no '&' there are no tags or entities to process, so the text is only
        // colored and the parser is skipped. INCLUSIVE_INCLUSIVE lets the color also cover text
        // later inserted at either edge.
        if (content.indexOf('<') < 0 && content.indexOf('&') < 0) {
            SpannableString plain = new SpannableString(content);
            plain.setSpan(new ForegroundColorSpan(textColor), 0, plain.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Line height here is round(textSize * indent); for example, 14 and 1.5 give 21.
            if (indent > 0f) {
                plain.setSpan(new FixedLineHeightSpan2(Math.round(textSize * indent)),
                        0, plain.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return plain;
        }
        // Any Throwable from parsing, errors included, lands in the fallback below.
        try {
            return new HtmlParser(content, flags, textSize, textColor, linkColor, quoteColor,
                    imageGetter, paragraphSpacing, indent).parse();
        } catch (Throwable throwable) {
            Log.w(TAG, "HTML \u6e32\u67d3\u964d\u7ea7\u4e3a\u7eaf\u6587\u672c\uff0clength=" + content.length()
                    + ", err=" + throwable.getMessage());
            // The fallback keeps the raw content with tags and entities as written and applies
            // only textColor; unlike the fast path, it adds no line-height span.
            SpannableString fallback = new SpannableString(content);
            fallback.setSpan(new ForegroundColorSpan(textColor), 0, fallback.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return fallback;
        }
    }

    /**
     * 解码 HTML 实体：支持常用命名实体以及 {@code &#ddd;} / {@code &#xhh;} 数字实体。
     * 无法识别的实体保持原样。
     *
     * @param text 原始文本
     * @return 解码后的文本
     */
    public static String decodeEntities(String text) {
        // Quick return when no entity can start; the same String instance comes back.
        if (text.indexOf('&') < 0) {
            return text;
        }
        // Initial capacity equals the input length, because each recognized entity is replaced by
        // fewer characters than it had.
        StringBuilder builder = new StringBuilder(text.length());
        int length = text.length();
        int i = 0;
        while (i < length) {
            char ch = text.charAt(i);
            if (ch == '&') {
                int semicolon = text.indexOf(';', i);
                // Only a ';' within 12 characters of the '&' ends an entity. This keeps a stray
                // '&' in ordinary text from swallowing a distant semicolon, so "&ampersand..." far
                // from any ';' stays as written.
                if (semicolon >= 0 && semicolon - i <= 12) {
                    // Steps past '&' so the entity name is the text between it and the semicolon;
                    // for "&amp;" that is "amp".
                    i++;
                    String entity = text.substring(i, semicolon);
                    String replacement = null;
                    // An empty name, as in "&;", leaves replacement null, so the '&' is kept.
                    if (!entity.isEmpty()) {
                        // Names are matched case-sensitively, so "&AMP;" is not in the table and
                        // is kept as written.
                        switch (entity) {
                            case "divide":
                                replacement = "\u00f7";
                                break;
                            case "hellip":
                                replacement = "\u2026";
                                break;
                            case "middot":
                                replacement = "\u00b7";
                                break;
                            case "permil":
                                replacement = "\u2030";
                                break;
                            case "plusmn":
                                replacement = "\u00b1";
                                break;
                            case "ge":
                                replacement = "\u2265";
                                break;
                            case "gt":
                                replacement = ">";
                                break;
                            case "le":
                                replacement = "\u2264";
                                break;
                            case "lt":
                                replacement = "<";
                                break;
                            case "ne":
                                replacement = "\u2260";
                                break;
                            case "amp":
                                replacement = "&";
                                break;
                            case "deg":
                                replacement = "\u00b0";
                                break;
                            case "reg":
                                replacement = "\u00ae";
                                break;
                            case "yen":
                                replacement = "\u00a5";
                                break;
                            case "apos":
                                replacement = "'";
                                break;
                            case "bull":
                                replacement = "\u2022";
                                break;
                            case "copy":
                                replacement = "\u00a9";
                                break;
                            case "nbsp":
                                replacement = "\u00a0";
                                break;
                            case "quot":
                                replacement = "\"";
                                break;
                            case "sect":
                                replacement = "\u00a7";
                                break;
                            case "ldquo":
                                replacement = "\u201c";
                                break;
                            case "lsquo":
                                replacement = "\u2018";
                                break;
                            case "mdash":
                                replacement = "\u2014";
                                break;
                            case "ndash":
                                replacement = "\u2013";
                                break;
                            case "rdquo":
                                replacement = "\u201d";
                                break;
                            case "rsquo":
                                replacement = "\u2019";
                                break;
                            case "times":
                                replacement = "\u00d7";
                                break;
                            case "trade":
                                replacement = "\u2122";
                                break;
                            default:
                                // Numeric form: "#x41" or "#X41" is read as hex 0x41 = 65, "#65"
                                // as decimal 65, and both become "A" through Character.toChars.
                                if (entity.charAt(0) == '#') {
                                    // A non-numeric body (including a bare "#x") or a code point
                                    // outside the Unicode range throws here; the exception is
                                    // swallowed and replacement stays null.
                                    try {
                                        int codePoint = entity.length() > 1
                                                && (entity.charAt(1) == 'x' || entity.charAt(1) == 'X')
                                                ? Integer.parseInt(entity.substring(2), 16)
                                                : Integer.parseInt(entity.substring(1), 10);
                                        replacement = new String(Character.toChars(codePoint));
                                    } catch (Exception ignored) {
                                    }
                                }
                                break;
                        }
                    }
                    // On success the whole entity, including ';', is consumed.
                    if (replacement != null) {
                        builder.append(replacement);
                        i = semicolon + 1;
                    } else {
                        // On failure only the '&' is written, and i already points past it, so the
                        // entity name is then copied as ordinary text on the following passes.
                        builder.append(ch);
                    }
                    continue;
                }
            }
            builder.append(ch);
            i++;
        }
        return builder.toString();
    }

    /**
     * 解析主流程：依次扫描标签与文本，操作 output。
     *
     * @return 最终 SpannableStringBuilder
     */
    public SpannableStringBuilder parse() {
        // The bottom style carries only the constructor's textColor. It is never popped, so every
        // text run has at least this color.
        TextStyle base = new TextStyle();
        base.textColor = textColor;
        styleStack.push(base);

        int length = source.length();
        // Each pass handles either one tag or one text run, and each pass moves position forward.
        while (position < length) {
            if (source.charAt(position) == '<') {
                int startLength = source.length();
                int gt = source.indexOf('>', position);
                // A '<' with no later '>' cannot be a tag, so the rest of the source is written
                // out as decoded text, '<' included, without whitespace collapsing, and the loop
                // ends.
                if (gt < 0) {
                    appendText(decodeEntities(source.substring(position)));
                    position = startLength;
                    continue;
                }
                // raw is the tag body without its brackets. position moves past '>' before any
                // handling, so the branches below start from the text after the tag.
                String raw = source.substring(position + 1, gt);
                position = gt + 1;
                // An empty tag "<>" and comments or declarations starting with '!' produce
                // nothing.
                if (raw.isEmpty() || raw.charAt(0) == '!') {
                    continue;
                }
                // A closing tag pops one style whatever tag opened it, and the size > 1 guard
                // keeps the base style. br and img pop nothing because their opening forms never
                // push.
                if (raw.charAt(0) == '/') {
                    String name = readTagName(raw.substring(1));
                    switch (name) {
                        case "p":
                        case "h1":
                        case "h2":
                        case "h3":
                        case "h4":
                        case "h5":
                        case "h6":
                        case "blockquote":
                            // p, headings and blockquote close a paragraph with two trailing
                            // newlines, which also lets addParagraphSpan mark the gap.
                            if (styleStack.size() > 1) {
                                styleStack.pop();
                            }
                            if (isBlockEnabled()) {
                                ensureNewlines(2);
                            }
                            break;
                        case "div":
                            // div closes with a single newline, so it gets no paragraph gap of its
                            // own.
                            if (styleStack.size() > 1) {
                                styleStack.pop();
                            }
                            if (isBlockEnabled()) {
                                ensureNewlines(1);
                            }
                            break;
                        case "li":
                            if (styleStack.size() > 1) {
                                styleStack.pop();
                            }
                            break;
                        case "ul":
                        case "ol":
                            // ul and ol pop the list entry only when the list flag is on,
                            // mirroring the push, and then pop their own style, which afterTag
                            // pushed.
                            if (isListEnabled() && !listStack.isEmpty()) {
                                listStack.pop();
                                ensureNewlines(1);
                            }
                            if (styleStack.size() > 1) {
                                styleStack.pop();
                            }
                            break;
                        case "br":
                        case "img":
                            break;
                        default:
                            if (styleStack.size() > 1) {
                                styleStack.pop();
                            }
                            break;
                    }
                    continue;
                }
                // Opening tag: a trailing '/' marks it self-closing, as in "br/" or "img src=x /",
                // and the slash is removed before the name is read.
                String content = raw;
                boolean selfClose = content.endsWith("/");
                if (selfClose) {
                    content = content.substring(0, content.length() - 1);
                }
                String name = readTagName(content);
                // attrs is everything after the name, or empty when the tag is only a name.
                String attrs = content.length() > name.length() ? content.substring(name.length())
                        : "";
                switch (name) {
                    case "br":
                        // <br> 是单标签：直接换行，不入样式栈
                        output.append('\n');
                        // addParagraphSpan acts only if this newline made two in a row, so
                        // "<br><br>" yields a spaced gap.
                        addParagraphSpan();
                        break;
                    case "script":
                    case "style":
                    case "iframe": {
                        // Skips the element's body entirely: it searches case-insensitively for
                        // the first "</name" after the tag, then jumps past its '>'. With no
                        // closing tag, the rest of the source is discarded.
                        String closing = "</" + name;
                        int end = source.toLowerCase().indexOf(closing.toLowerCase(), position);
                        if (end < 0) {
                            position = source.length();
                        } else {
                            int close = source.indexOf('>', end);
                            position = close < 0 ? source.length() : close + 1;
                        }
                        // 隐藏块：不创建 TextStyle、不 push/pop——它们不产生可见内容，
                        // 无需参与样式栈管理
                        break;
                    }
                    case "img": {
                        // <img> 被忽略，不输出内容，也不入样式栈。
                        break;
                    }
                    default: {
                        // 非隐藏标签（inline / block）：创建新 TextStyle 继承父级，应用标签效果，
                        // afterTag 负责 push；closing tag 由上方的 pop 逻辑释放样式栈。
                        TextStyle current = styleStack.peek();
                        TextStyle next = new TextStyle();
                        next.bold = current.bold;
                        next.italic = current.italic;
                        next.underline = current.underline;
                        next.strikethrough = current.strikethrough;
                        next.singleLine = current.singleLine;
                        next.maxLines = current.maxLines;
                        next.textColor = current.textColor;
                        next.backgroundColor = current.backgroundColor;
                        next.lineSpacingMultiplier = current.lineSpacingMultiplier;
                        next.fontFamily = current.fontFamily;
                        next.textSize = current.textSize;
                        next.indent = current.indent;
                        next.alignment = current.alignment;
                        // inlineStyle is null when the tag has no style attribute, and applyCss
                        // then does nothing.
                        String inlineStyle = findAttribute(attrs, "style");
                        switch (name) {
                            case "b":
                            case "strong":
                                // Each case sets its own effect before applyCss, so a style
                                // attribute such as font-weight:normal can override it. When flag
                                // bit 1 is off, the tag still pushes an unchanged copy of the
                                // parent style.
                                if ((flags & 1) != 0) {
                                    next.bold = Boolean.TRUE;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            case "i":
                            case "em":
                                if ((flags & 1) != 0) {
                                    next.italic = Boolean.TRUE;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            case "u":
                                if ((flags & 1) != 0) {
                                    next.underline = Boolean.TRUE;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            case "s":
                            case "strike":
                            case "del":
                                if (isStyleEnabled()) {
                                    next.strikethrough = Boolean.TRUE;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            // singleLine is what appendText turns into a monospace TypefaceSpan.
                            case "code":
                            case "tt":
                                if (isStyleEnabled()) {
                                    next.singleLine = true;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            // maxLines carries the vertical position: 1 gives a superscript and -1
                            // a subscript in appendText. The multiplier becomes a
                            // RelativeSizeSpan, so sup nested in sup gives 0.75 * 0.75 = 0.5625.
                            case "sup":
                                if (isStyleEnabled()) {
                                    next.maxLines = 1;
                                    next.lineSpacingMultiplier *= 0.75f;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            case "sub":
                                if (isStyleEnabled()) {
                                    next.maxLines = -1;
                                    next.lineSpacingMultiplier *= 0.75f;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            // Sizes compound with the parent; for example, big inside h1 gives 1.5
                            // * 1.25 = 1.875.
                            case "small":
                                if (isStyleEnabled()) {
                                    next.lineSpacingMultiplier *= 0.8f;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            case "big":
                                if (isStyleEnabled()) {
                                    next.lineSpacingMultiplier *= 1.25f;
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            // The entity-decoded href is stored in fontFamily. appendText treats
                            // any non-null fontFamily as a link, so an a without href still
                            // becomes a link, with an empty target.
                            case "a":
                                if ((flags & 4) != 0) {
                                    next.fontFamily = findAttribute(attrs, "href");
                                    if (next.fontFamily == null) {
                                        next.fontFamily = "";
                                    }
                                    next.fontFamily = decodeEntities(next.fontFamily);
                                }
                                break;
                            // The color attribute is applied after the style attribute, so <font
                            // color=red style="color:blue"> renders red.
                            case "font":
                                if ((flags & 1) != 0) {
                                    String color = findAttribute(attrs, "color");
                                    applyCss(inlineStyle, 1, next);
                                    Integer parsed = parseColor(color);
                                    if (parsed != null) {
                                        next.textColor = parsed;
                                    }
                                }
                                break;
                            case "span":
                                if ((flags & 1) != 0) {
                                    applyCss(inlineStyle, 1, next);
                                }
                                break;
                            // Block tags put their newlines before their text and take only
                            // text-align from the style attribute (kind 2).
                            case "p":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            case "div":
                                if (isBlockEnabled()) {
                                    ensureNewlines(1);
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            // The left margin is 16 dp converted to pixels with the system
                            // density, falling back to 1 when that is not positive. It is stored
                            // in textSize, which appendText reads as a LeadingMarginSpan width; at
                            // density 2.75 that is (int) 44.0 = 44.
                            case "blockquote":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    final int marginDp = 16;
                                    float density = Resources.getSystem().getDisplayMetrics().density;
                                    if (density <= 0f) {
                                        density = 1f;
                                    }
                                    next.textSize = (int) (marginDp * density);
                                    next.textColor = quoteColor;
                                    next.indent = quoteColor; // TextStyle.indent 作为备用文字颜色
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            // Headings are bold and scale the parent's multiplier by 1.5, 1.4,
                            // 1.3, 1.2 and 1.1 for h1 to h5, while h6 keeps the parent's size.
                            case "h1":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    next.bold = Boolean.TRUE;
                                    float scale = next.lineSpacingMultiplier;
                                    next.lineSpacingMultiplier = scale * 1.5f;
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            case "h2":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    next.bold = Boolean.TRUE;
                                    float scale = next.lineSpacingMultiplier;
                                    next.lineSpacingMultiplier = scale * 1.4f;
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            case "h3":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    next.bold = Boolean.TRUE;
                                    float scale = next.lineSpacingMultiplier;
                                    next.lineSpacingMultiplier = scale * 1.3f;
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            case "h4":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    next.bold = Boolean.TRUE;
                                    float scale = next.lineSpacingMultiplier;
                                    next.lineSpacingMultiplier = scale * 1.2f;
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            case "h5":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    next.bold = Boolean.TRUE;
                                    float scale = next.lineSpacingMultiplier;
                                    next.lineSpacingMultiplier = scale * 1.1f;
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            case "h6":
                                if (isBlockEnabled()) {
                                    ensureNewlines(2);
                                    next.bold = Boolean.TRUE;
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            case "ul":
                                // With the list flag off, ul and ol push nothing on listStack but
                                // still push a style in afterTag, so their closing tag stays
                                // balanced.
                                if (!isListEnabled()) {
                                    break;
                                }
                                ensureNewlines(1);
                                listStack.push(new CheckState(false));
                                break;
                            case "ol":
                                if (!isListEnabled()) {
                                    break;
                                }
                                ensureNewlines(1);
                                listStack.push(new CheckState(true));
                                break;
                            case "li":
                                // li needs both the list flag and the block flag to take
                                // text-align; its marker is written in afterTag.
                                if (isListEnabled() && isBlockEnabled()) {
                                    applyCss(inlineStyle, 2, next);
                                }
                                break;
                            default:
                                // unknown tag: pass through without modifying style
                                break;
                        }
                        // Every opening tag that is not hidden or img ends here, unknown ones
                        // included, so each has a style for its closing tag to pop.
                        afterTag(name, selfClose, next);
                        break;
                    }
                }
                continue;
            }

            // Text run: everything up to the next '<' or the end of the source.
            int start = position;
            int length1 = source.length();
            while (position < length1 && source.charAt(position) != '<') {
                position++;
            }
            // Entities are decoded after the run is cut out, so "&lt;" becomes a literal '<'
            // rather than a tag. A decoded nbsp also survives, because the collapse pattern
            // matches only space, tab, CR, LF and form feed.
            String raw = decodeEntities(source.substring(start, position));
            if (raw.isEmpty()) {
                continue;
            }
            // Each run of HTML whitespace becomes one space; for example, "a", a newline, two
            // spaces and "b" become "a b".
            String normalized = raw.replaceAll("[ \\t\\r\\n\\f]+", " ");
            // A run that is only whitespace is dropped at the start of output or at the start of a
            // line, so indentation between block tags adds nothing.
            if (normalized.equals(" ")
                    && (output.length() == 0 || output.charAt(output.length() - 1) == '\n')) {
                continue;
            }
            // In the same positions a leading space is trimmed. Trailing spaces are kept because
            // the next tag may be inline.
            if (normalized.charAt(0) == ' ' && (output.length() == 0
                    || output.charAt(output.length() - 1) == '\n')) {
                normalized = normalized.substring(1);
            }
            appendText(normalized);
        }

        // Trailing newlines left by closing block tags are removed, so "<p>a</p>" gives just "a".
        int endpoint = output.length();
        while (endpoint > 0 && output.charAt(endpoint - 1) == '\n') {
            endpoint--;
        }
        if (endpoint < output.length()) {
            output.delete(endpoint, output.length());
        }
        return output;
    }

    /**
     * 判断是否启用文本样式。
     *
     * @return 启用时为 true
     */
    public boolean isStyleEnabled() {
        // Bit 0x10 gates s, strike, del, code, tt, sup, sub, small and big.
        return (flags & 0x10) != 0;
    }

    /**
     * 判断是否启用块级布局。
     *
     * @return 启用时为 true
     */
    public boolean isBlockEnabled() {
        // Bit 2 gates the spacing of p, div, headings and blockquote, text-align on li, and every
        // paragraph-gap span.
        return (flags & 2) != 0;
    }

    /**
     * 判断是否启用列表。
     *
     * @return 启用时为 true
     */
    public boolean isListEnabled() {
        // Bit 8 gates listStack handling and li markers.
        return (flags & 8) != 0;
    }

    /**
     * 将文本追加到 output 并套用当前样式 span。
     *
     * @param text 待追加的文本
     */
    public void appendText(String text) {
        // Empty text returns before any span is created, so no zero-length spans are added.
        if (text.isEmpty()) {
            return;
        }
        int start = output.length();
        output.append(text);
        int end = output.length();
        TextStyle style = styleStack.peek();

        // Each span covers just this run and is EXCLUSIVE_EXCLUSIVE, so text appended later under
        // another style does not inherit it.
        if (start < end) {
            // Any non-null fontFamily marks a link: the run gets an underline, linkColor, no
            // background, and a LinkSpan2 holding that value.
            boolean link = style.fontFamily != null;
            boolean bold = Boolean.TRUE.equals(style.bold);
            boolean italic = Boolean.TRUE.equals(style.italic);
            // Bold and italic together need a single BOLD_ITALIC span.
            if (bold && italic) {
                output.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (bold) {
                output.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (italic) {
                output.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (link || Boolean.TRUE.equals(style.underline)) {
                output.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (Boolean.TRUE.equals(style.strikethrough)) {
                output.setSpan(new StrikethroughSpan(), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (style.singleLine) {
                output.setSpan(new TypefaceSpan("monospace"), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (style.maxLines > 0) {
                output.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (style.maxLines < 0) {
                output.setSpan(new SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A multiplier within 0.0001 of 1 adds no size span, so ordinary runs carry none.
            if (Math.abs(style.lineSpacingMultiplier - 1f) > 0.0001f) {
                output.setSpan(new RelativeSizeSpan(style.lineSpacingMultiplier), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The fixed line height grows with enlarged text but never shrinks below the base.
            // textSize 14, h1 multiplier 1.5 and indent 1.2 give round(25.2) = 25; small (0.8) is
            // treated as 1 and gives round(16.8) = 17.
            if (indent > 0f) {
                float multiplier = style.lineSpacingMultiplier > 1f ? style.lineSpacingMultiplier
                        : 1f;
                output.setSpan(new FixedLineHeightSpan2(
                                Math.round(textSize * multiplier * indent)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Color precedence: link color first, then the style's textColor, then its indent
            // value as a fallback color.
            if (link) {
                output.setSpan(new ForegroundColorSpan(linkColor), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (style.textColor != null) {
                output.setSpan(new ForegroundColorSpan(style.textColor), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (style.indent != null) {
                output.setSpan(new ForegroundColorSpan(style.indent), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!link && style.backgroundColor != null) {
                output.setSpan(new BackgroundColorSpan(style.backgroundColor), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // textSize on TextStyle is a leading margin in pixels, which blockquote sets.
            if (style.textSize > 0) {
                output.setSpan(new LeadingMarginSpan.Standard(style.textSize), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (style.alignment != null) {
                output.setSpan(new AlignmentSpan.Standard(style.alignment), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (link) {
                output.setSpan(new LinkSpan2(style.fontFamily, imageGetter), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 确保 output 末尾已有 minimum 个换行；若不足则补充。
     *
     * @param minimum 最少需要的连续换行数
     */
    public void ensureNewlines(int minimum) {
        // On empty output nothing is added, so a document that starts with a block tag does not
        // begin with blank lines.
        if (output.length() == 0) {
            return;
        }
        // Counts the newlines already at the end. "abc\n" with minimum 2 gets one more, while
        // "abc\n\n\n" gets none; extra newlines are never removed.
        int count = 0;
        for (int i = output.length() - 1; i >= 0 && output.charAt(i) == '\n'; i--) {
            count++;
        }
        while (count < minimum) {
            output.append('\n');
            count++;
        }
        // Called even when nothing was appended; addParagraphSpan itself skips a gap that is
        // already marked.
        addParagraphSpan();
    }

    /**
     * 为最近段落追加 FixedLineHeightSpan 实现段落间距。
     */
    public void addParagraphSpan() {
        // Gap spans exist only with the block flag, even when the call comes from br.
        if (!isBlockEnabled()) {
            return;
        }
        int length = output.length();
        // Needs two trailing newlines; the span goes on the second one, the empty line between
        // paragraphs.
        if (length < 2 || output.charAt(length - 1) != '\n' || output.charAt(length - 2) != '\n') {
            return;
        }
        // Repeated calls at the same end, such as a closing p followed by an opening p, find the
        // existing span and add no second one.
        if (output.getSpans(length - 1, length, FixedLineHeightSpan.class).length > 0) {
            return;
        }
        // Height = max(1, round(textSize * factor * paragraphSpacing)), where factor is indent
        // when positive and otherwise 1. Values 14, 0 and 0.5 give 7, and a zero spacing still
        // gives 1.
        float multiplier = indent > 0f ? indent : 1f;
        int height = Math.max(1, Math.round(textSize * multiplier * paragraphSpacing));
        output.setSpan(new FixedLineHeightSpan(height), length - 1, length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 标签处理收尾：自闭合标签不入栈，其余标签样式入栈；
     * li 在两种情况下都会输出列表标记。
     *
     * @param name      标签名（已小写化）
     * @param selfClose 是否自闭合
     * @param next      当前标签样式
     */
    public void afterTag(String name, boolean selfClose, TextStyle next) {
        // Self-closing tags push no style, since no closing tag will pop it; a self-closing li
        // still writes its marker.
        if (selfClose) {
            if ("li".equals(name) && isListEnabled()) {
                // With no enclosing list the marker is a bullet. Inside an ol it is the counter
                // followed by ". ", after which the counter advances for the next item.
                CheckState state = listStack.peek();
                ensureNewlines(1);
                if (state == null) {
                    appendText("\u2022 ");
                } else if (state.checked) {
                    appendText(state.index + ". ");
                    state.index++;
                } else {
                    appendText("\u2022 ");
                }
            }
            return;
        }
        // The style is pushed before the marker is written, so the marker is styled like the
        // item's text.
        styleStack.push(next);
        if ("li".equals(name) && isListEnabled()) {
            CheckState state = listStack.peek();
            // ensureNewlines(1) starts each item on a new line, except at the very start of
            // output.
            ensureNewlines(1);
            if (state == null) {
                appendText("\u2022 ");
            } else if (state.checked) {
                appendText(state.index + ". ");
                state.index++;
            } else {
                appendText("\u2022 ");
            }
        }
    }

    /**
     * 应用内联 `style` 属性中的 CSS 声明。
     *
     * <p>支持字体颜色、背景色、字重、字体样式、文本装饰和文本对齐。</p>
     *
     * @param style css 样式属性值
     * @param kind 声明类别：1 为行内样式，2 为块级（仅 text-align），3 不处理
     * @param state 标签样式
     */
    public static void applyCss(String style, int kind, TextStyle state) {
        // kind 3, a null style and an empty style all leave state untouched.
        if (kind == 3 || style == null || style.isEmpty()) {
            return;
        }
        // Declarations are first collected into locals and written to state only at the end. A
        // later declaration of the same property wins, and unrecognized values leave state as
        // inherited.
        Integer color = null;
        Integer background = null;
        Boolean bold = null;
        Boolean italic = null;
        int decoration = 0;
        Layout.Alignment alignment = null;
        // Splits on ';' without regard to quotes. Pieces without ':' or with an empty name or
        // value are skipped, so a trailing ';' is harmless.
        for (String rule : style.split(";")) {
            int colon = rule.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = rule.substring(0, colon).trim().toLowerCase();
            String value = rule.substring(colon + 1).trim();
            if (name.isEmpty() || value.isEmpty()) {
                continue;
            }
            // Block kind reads only text-align and ignores every other property; inline kind
            // ignores text-align.
            if (kind == 2) {
                if (name.equals("text-align")) {
                    Layout.Alignment parsedAlignment = alignment;
                    String align = value.trim().toLowerCase();
                    switch (align) {
                        case "center":
                            parsedAlignment = Layout.Alignment.ALIGN_CENTER;
                            break;
                        case "left":
                        case "start":
                            parsedAlignment = Layout.Alignment.ALIGN_NORMAL;
                            break;
                        case "right":
                        case "end":
                            parsedAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                            break;
                        // justify falls back to ALIGN_NORMAL, the same as left and start.
                        case "justify":
                            parsedAlignment = Layout.Alignment.ALIGN_NORMAL;
                            break;
                        default:
                            break;
                    }
                    if (parsedAlignment != null) {
                        alignment = parsedAlignment;
                    }
                }
            } else {
                switch (name) {
                    case "color":
                        Integer parsedColor = parseColor(value);
                        if (parsedColor != null) {
                            color = parsedColor;
                        }
                        break;
                    case "background-color":
                    case "background": {
                        // css 'background' may be 'color url repeat ...' — take the first token
                        int space = value.trim().indexOf(' ');
                        Integer parsedBackground = parseColor(space >= 0 ? value.trim().substring(0, space)
                                : value.trim());
                        if (parsedBackground != null) {
                            background = parsedBackground;
                        }
                        break;
                    }
                    case "font-weight":
                        Boolean parsedBold = bold;
                        String weight = value.trim().toLowerCase();
                        // bold and bolder give true, normal and lighter give false, and numbers
                        // from 600 up give true and below give false. Anything else, such as
                        // inherit, keeps the earlier value.
                        if (!weight.equals("bold") && !weight.equals("bolder")) {
                            if (weight.equals("normal") || weight.equals("lighter")) {
                                parsedBold = Boolean.FALSE;
                            } else {
                                try {
                                    int weightValue = Integer.parseInt(weight);
                                    if (weightValue >= 600) {
                                        parsedBold = Boolean.TRUE;
                                    } else {
                                        parsedBold = Boolean.FALSE;
                                    }
                                } catch (NumberFormatException e) {
                                }
                            }
                        } else {
                            parsedBold = Boolean.TRUE;
                        }
                        if (parsedBold != null) {
                            bold = parsedBold;
                        }
                        break;
                    case "font-style":
                        Boolean parsedItalic = italic;
                        String fontStyle = value.trim().toLowerCase();
                        if (fontStyle.equals("italic") || fontStyle.equals("oblique")) {
                            parsedItalic = Boolean.TRUE;
                        } else if (fontStyle.equals("normal")) {
                            parsedItalic = Boolean.FALSE;
                        }
                        if (parsedItalic != null) {
                            italic = parsedItalic;
                        }
                        break;
                    case "text-decoration":
                        String decorations = value.trim().toLowerCase();
                        // Bits: 1 underline, 2 line-through, 4 none. none wins when combined, so
                        // "underline none" clears both underline and strikethrough.
                        int decorationBits = 0;
                        for (String token : decorations.split("\\s+")) {
                            switch (token) {
                                case "underline":
                                    decorationBits |= 1;
                                    break;
                                case "line-through":
                                    decorationBits |= 2;
                                    break;
                                case "none":
                                    decorationBits |= 4;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // A declaration with no known token does not reset earlier ones; one with
                        // a known token replaces the previous bit set rather than adding to it.
                        if (decorationBits != 0) {
                            decoration = decorationBits;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        if (kind == 2) {
            if (alignment != null) {
                state.alignment = alignment;
            }
        } else {
            if (color != null) {
                state.textColor = color;
            }
            if (background != null) {
                state.backgroundColor = background;
            }
            if (bold != null) {
                state.bold = bold;
            }
            if (italic != null) {
                state.italic = italic;
            }
            // Without none, decoration only turns effects on, so an inherited underline can be
            // cleared only by none.
            if (decoration != 0) {
                if ((decoration & 4) != 0) {
                    state.underline = Boolean.FALSE;
                    state.strikethrough = Boolean.FALSE;
                } else {
                    if ((decoration & 1) != 0) {
                        state.underline = Boolean.TRUE;
                    }
                    if ((decoration & 2) != 0) {
                        state.strikethrough = Boolean.TRUE;
                    }
                }
            }
        }
    }

    /**
     * 归一化颜色值：将命名色 / #RGB / #RRGGBB / #RRGGBBAA 统一转换为 ARGB int。
     * 若无法识别则返回 null。
     *
     * @param raw 原始颜色值，如 "#ff0000"、"red" 或 "#rgb"
     * @return 32 位 ARGB 整数；无法解析时返回 null
     */
    public static Integer parseColor(String raw) {
        if (raw == null) {
            return null;
        }
        String value = raw.trim();
        if (value.isEmpty()) {
            return null;
        }
        // The hex form is chosen by digit count: 3, 6 or 8. Any other count, or a non-hex digit,
        // returns null.
        if (value.charAt(0) == '#') {
            String v = value.substring(1);
            try {
                int length = v.length();
                if (length == 3) {
                    // #RGB doubles each digit by multiplying by 17: "#f80" gives 255, 136 and 0,
                    // which is 0xFFFF8800.
                    int r = Integer.parseInt(v.substring(0, 1), 16);
                    int g = Integer.parseInt(v.substring(1, 2), 16);
                    int b = Integer.parseInt(v.substring(2, 3), 16);
                    return 0xFF000000 | r * 17 << 16 | g * 17 << 8 | b * 17;
                } else if (length == 6) {
                    // #RRGGBB is forced to full alpha: "#336699" gives 0xFF336699.
                    return (int) Long.parseLong(v, 16) | 0xFF000000;
                } else if (length == 8) {
                    // #RRGGBBAA (CSS format) -> convert to ARGB int
                    long full = Long.parseLong(v, 16);
                    // Alpha moves from the lowest byte to the top: "#11223344" gives 0x44112233.
                    return ((int) (full & 0xFF) << 24) | ((int) ((full >> 24) & 0xFF) << 16) |
                            ((int) ((full >> 16) & 0xFF) << 8) | ((int) ((full >> 8) & 0xFF));
                }
            } catch (NumberFormatException ignored) {
            }
        } else {
            // Named colors are matched case-insensitively against this fixed list; any other name
            // returns null.
            switch (value.toLowerCase()) {
                case "black":
                    return 0xFF000000;
                case "silver":
                    return 0xFFC0C0C0;
                case "gray":
                    return 0xFF808080;
                case "white":
                    return 0xFFFFFFFF;
                case "maroon":
                    return 0xFF800000;
                case "red":
                    return 0xFFFF0000;
                case "purple":
                    return 0xFF800080;
                case "fuchsia":
                    return 0xFFFF00FF;
                case "green":
                    return 0xFF008000;
                case "lime":
                    return 0xFF00FF00;
                case "olive":
                    return 0xFF808000;
                case "yellow":
                    return 0xFFFFFF00;
                case "navy":
                    return 0xFF000080;
                case "blue":
                    return 0xFF0000FF;
                case "teal":
                    return 0xFF008080;
                case "aqua":
                    return 0xFF00FFFF;
                case "orange":
                    return 0xFFFFA500;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * 从标签内容提取标签名（不区分大小写），遇到空格 / 斜杠 / 换行即截断。
     *
     * @param content 标签内容（去除首个 {@code <} 和尾部 {@code >}）
     * @return 小写的标签名
     */
    public static String readTagName(String content) {
        // Stops at the first space, tab, newline, CR or '/', so "br/" and "a href=x" give "br" and
        // "a". An empty body gives an empty name, which parse treats as an unknown tag.
        int end = 0;
        while (end < content.length()) {
            char value = content.charAt(end);
            if (value == ' ' || value == '\t' || value == '\n' || value == '\r' || value == '/') {
                break;
            }
            end++;
        }
        return content.substring(0, end).toLowerCase();
    }

    /**
     * 从标签属性字符串中提取指定属性值。
     * 支持双引号 / 单引号 / 无引号三种写法，属性名匹配不区分大小写。
     *
     * @param attrs 标签名之后的属性区域字符串
     * @param name 要查找的属性名，如 "href"、"color"
     * @return 属性值；找不到返回 null
     */
    public static String findAttribute(String attrs, String name) {
        // The lowercased copies are used only to find the name; values are cut from attrs, so
        // their case is kept.
        String lowerAttrs = attrs.toLowerCase();
        String lowerName = name.toLowerCase();
        int searchFrom = 0;
        while (true) {
            int idx = lowerAttrs.indexOf(lowerName, searchFrom);
            if (idx < 0) {
                return null;
            }
            // 确保匹配的是完整属性名（前面是空白或标签名末尾）
            boolean validStart = idx == 0 || isWhitespace(attrs.charAt(idx - 1))
                    || attrs.charAt(idx - 1) == '/';
            int afterName = idx + lowerName.length();
            // 属性名后可以有空白再跟等号
            int equals = afterName;
            while (equals < attrs.length() && isWhitespace(attrs.charAt(equals))) {
                equals++;
            }
            // A name with no '=' after it, such as a bare attribute, is skipped the same way.
            if (validStart && equals < attrs.length() && attrs.charAt(equals) == '=') {
                int valueStart = equals + 1;
                // 跳过等号后的空白
                while (valueStart < attrs.length() && isWhitespace(attrs.charAt(valueStart))) {
                    valueStart++;
                }
                // An '=' at the very end gives an empty value rather than null.
                if (valueStart >= attrs.length()) {
                    return "";
                }
                char quote = attrs.charAt(valueStart);
                if (quote == '"' || quote == '\'') {
                    int valueEnd = attrs.indexOf(quote, valueStart + 1);
                    // An unterminated quote takes everything up to the end of attrs.
                    if (valueEnd < 0) {
                        return attrs.substring(valueStart + 1);
                    }
                    return attrs.substring(valueStart + 1, valueEnd);
                }
                // 无引号值
                int valueEnd = valueStart;
                while (valueEnd < attrs.length() && !isWhitespace(attrs.charAt(valueEnd))) {
                    valueEnd++;
                }
                return attrs.substring(valueStart, valueEnd);
            }
            // Resuming after the name guarantees progress, so the loop ends once indexOf finds no
            // more matches.
            searchFrom = afterName;
        }
    }

    /**
     * 判断字符是否为空白字符。
     *
     * @param value 待测字符
     * @return 是空白返回 true
     */
    public static boolean isWhitespace(char value) {
        // Matches the same characters readTagName stops at, except '/'; form feed is not included.
        return value == ' ' || value == '\t' || value == '\n' || value == '\r';
    }

}
