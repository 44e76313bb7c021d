/*
 * Lays out and styles text for a ShapeView node, fitting it into a line limit. buildTruncatedText
 * rebuilds the spanned text with each value of a limit run chosen by findLimitRun, and measures
 * each try with a StaticLayout. If no value fits, it hands over to truncateToLines.
 * truncateToLines binary-searches, through three recursive helpers, the longest text that still
 * fits once the ellipsis is added. All layouts here go through applyBuilderOptions and
 * createTextPaint, so the trial measurements use the same options as the final layout.
 * applyTextStyle separately pushes text, typeface, direction, alignment, selection and
 * accessibility settings onto a StyledTextView.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.Map;

public final class TextLayoutUtils {

  public static final int NONE = 0;

  /**
   * These are parallel arrays for TextUtils.replace: the entry at index i in spaceChars is swapped
   * for the entry at the same index in nbspChars.
   */
  private static final String[] spaceChars = {" "};
  private static final CharSequence[] nbspChars = {"\u00A0"};

  static final BufferCodec defaultTextStyle = DefaultStyles.DEFAULT;

  /** Creates a text paint. */
  public static TextPaint createTextPaint(
      CharSequence text, Resources resources, CharSequence ellipsis) {
    // Anti-aliasing is enabled from the start. Size and typeface are set below before the paint is
    // returned.
    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    int defaultFlags = SpanHelper.DEFAULT_FLAGS;
    // 14sp converts to pixels using the display's scaled density. For example, a scale of 2.625
    // gives 36.75.
    float defaultSize =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14.0f, resources.getDisplayMetrics());
    // Adding or subtracting 0.5 before the int cast rounds half away from zero, so 36.75 becomes
    // 37. The rounded size passes through adjustSize with the text first and the ellipsis second,
    // and each call takes the previous result.
    textPaint.setTextSize(SpanHelper.adjustSize(
        ellipsis,
        SpanHelper.adjustSize(
            text, (int) (defaultSize + (defaultSize > 0.0f ? 0.5 : -0.5)))));
    // The system font-weight adjustment is read only on API 31 and up, and only when it is
    // defined. Otherwise the weight is 0, which keeps the default typeface.
    int weight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && resources.getConfiguration().fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
        ? resources.getConfiguration().fontWeightAdjustment
        : 0;
    // A positive adjustment of exactly 300 picks DEFAULT_BOLD. Any other positive adjustment is
    // resolved by SpanHelper. Zero or negative keeps Typeface.DEFAULT.
    Typeface typeface =
        weight > 0
            ? weight == 300
                ? Typeface.DEFAULT_BOLD
                : SpanHelper.resolveFontWeightTypeface(resources, Typeface.DEFAULT)
            : Typeface.DEFAULT;
    textPaint.setTypeface(typeface);
    return textPaint;
  }

  /** Returns the first child group that carries a usable limit, or null if there is none. */
  public static GroupMessage findLimitRun(ShapeView node) {
    // Children are scanned in order and the first qualifying group wins. Children that are not
    // groups are skipped.
    for (int i = 0; i < node.getChildCount(); i++) {
      ShapeChild child = node.getChild(i);
      if (child.isGroup()) {
        GroupMessage group = child.getGroup();
        // The flags are tested in the order animated, horizontal, vertical. A group is judged only
        // by the first flag that is set, even if it fails that test.
        if (group.isAnimated()) {
          PairIntMessage range = group.getCenter();
          int length = range.getSecond();
          // Accepts a range whose second value is positive and not above the first. For example,
          // first 20 and second 12 qualifies, which gives buildTruncatedText a countdown from 20
          // to 12.
          if (length <= range.getFirst() && length > 0) {
            return group;
          }
        } else if (group.isHorizontal()) {
          CountedIntMessage count = group.getRight();
          if (count.getItemCount() > 0) {
            return group;
          }
        } else if (group.isVertical()) {
          IndexedIntMessage indices = group.getLeft();
          // A vertical run qualifies only when its offset and value lists have the same length and
          // are non-empty, because buildTruncatedText reads both lists by the same index.
          if (indices.getLength() == indices.getCount() && indices.getLength() > 0) {
            return group;
          }
        }
      }
    }
    // Also reached when the node has no children.
    return null;
  }

  /**
   * Truncates text that takes more than maxLines lines and adds the ellipsis. Returns null if no
   * truncation is needed.
   */
  public static CharSequence truncateToLines(
      int maxLines,
      StaticLayout layout,
      CharSequence originalText,
      CharSequence ellipsis,
      TextPaint paint,
      ShapeView node,
      Layout.Alignment alignment) {
    // This is the line count of the untruncated layout. Every branch below compares it with
    // maxLines.
    int lineCount = layout.getLineCount();
    SpannableString truncatedText;
    // Truncation happens only when there is a positive limit, the layout exceeds it and the text
    // is non-empty. Every other case returns null.
    if (maxLines > 0 && lineCount > maxLines && originalText.length() > 0) {
      SpannableString spannedEllipsis = new SpannableString(ellipsis);
      // An empty ellipsis gets no EllipsisSpan and no spaces to replace, so it adds nothing to the
      // result.
      if (spannedEllipsis.length() > 0) {
        spannedEllipsis.setSpan(
            new EllipsisSpan(0),
            0,
            spannedEllipsis.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
      // Keep the ellipsis from being broken across lines.
      CharSequence replacementEllipsis = spannedEllipsis;
      // The loop repeats until no plain space remains. Every space becomes a non-breaking one
      // however many each replace call converts.
      while (TextUtils.indexOf(replacementEllipsis, " ") >= 0) {
        replacementEllipsis = TextUtils.replace(replacementEllipsis, spaceChars, nbspChars);
      }
      // The two special modes apply only to single-line text with truncation enabled. Every other
      // mode, or maxLines above 1, falls through to end truncation below.
      if (maxLines == 1 && node.isTruncateEnabled()) {
        switch (node.getTruncationMode()) {
          case 4:
            {
              // Keeps the end of the text, ellipsis first.
              lineCount -= 2;
              int length = originalText.length();
              int start = layout.getLineStart(lineCount);
              int end =
                  searchTruncatePointFromStart(
                      (start + length) / 2,
                      start,
                      length,
                      originalText,
                      replacementEllipsis,
                      paint,
                      layout.getWidth(),
                      node,
                      alignment);
              // The characters before end are dropped. The search measured the kept tail followed
              // by the ellipsis, and the result places the same characters with the ellipsis
              // first.
              CharSequence displayText = originalText.subSequence(end, length);
              // This returns at once, so the trailing-whitespace trim and the span removal in the
              // end-truncation path do not run for this mode.
              return new SpannableString(TextUtils.concat(replacementEllipsis, displayText));
            }
          case 6:
            {
              // Keeps the start and the end of the text, ellipsis in the middle.
              lineCount -= 2;
              CharSequence head = originalText.subSequence(0, layout.getLineEnd(1));
              CharSequence tail =
                  originalText.subSequence(
                      layout.getLineStart(lineCount), originalText.length());
              // The kept count cannot exceed the shorter of head and tail. The search probes half
              // of that first.
              int length = Math.min(head.length(), tail.length());
              int index =
                  searchTruncatePointSymmetric(
                      length / 2,
                      0,
                      length,
                      originalText,
                      replacementEllipsis,
                      paint,
                      layout.getWidth(),
                      node,
                      alignment);
              // The same count of characters is kept at both ends. For index 12 and a
              // 200-character text this yields characters 0 to 12, the ellipsis, then characters
              // 188 to 200.
              CharSequence displayText =
                  TextUtils.concat(
                      originalText.subSequence(0, index),
                      replacementEllipsis,
                      originalText.subSequence(
                          originalText.length() - index, originalText.length()));
              return new SpannableString(displayText);
            }
          default:
            break;
        }
      }
      // lineCount exceeds maxLines on this path, so this is the end of line index maxLines. With
      // maxLines 2 the search runs between the start of the second line and the end of the third.
      int truncatePoint =
          layout.getLineEnd(lineCount > maxLines ? maxLines : maxLines - 1);
      int lineStart = layout.getLineStart(maxLines - 1);
      // The result is the largest prefix end, between those bounds, whose prefix plus ellipsis
      // still lays out within maxLines lines.
      int truncateIndex =
          searchTruncatePoint(
              ((truncatePoint + lineStart) / 2),
              lineStart,
              truncatePoint,
              originalText,
              replacementEllipsis,
              paint,
              layout.getWidth(),
              node,
              alignment,
              maxLines);
      CharSequence displayText = originalText.subSequence(0, truncateIndex);
      // Trailing whitespace is trimmed so the ellipsis sits against text, but never down to the
      // start of the last allowed line. With lineStart 30, trimming stops at a length of 31.
      while (displayText.length() > 0
          && Character.isWhitespace(displayText.charAt(displayText.length() - 1))
          && (displayText.length() - 1) > lineStart) {
        displayText = displayText.subSequence(0, displayText.length() - 1);
      }
      // TextUtils.concat keeps spans from both parts, so the span removals below work on the
      // combined text.
      truncatedText = new SpannableString(TextUtils.concat(displayText, replacementEllipsis));
      SpanHelper.removeSpans(truncatedText, replacementEllipsis, ClickableSpan.class);
      SpanHelper.removeSpans(truncatedText, replacementEllipsis, ForegroundColorSpan.class);
      SpanHelper.removeSpans(truncatedText, replacementEllipsis, AbsoluteSizeSpan.class);
      SpanHelper.removeSpans(truncatedText, replacementEllipsis, UnderlineSpan.class);
    } else {
      truncatedText = null;
    }
    return truncatedText;
  }

  /** Applies alignment, line spacing and padding options from the node to the builder. */
  static void applyBuilderOptions(
      StaticLayout.Builder builder,
      ShapeView node,
      Layout.Alignment alignment) {
    // Every layout in this file goes through these options. The search probes and the final
    // layouts therefore measure lines the same way.
    builder.setUseLineSpacingFromFallbacks(true);
    // Builder-level ellipsizing is switched off because the truncation in this file adds its own
    // ellipsis to the text.
    builder.setAlignment(alignment).setEllipsize(null);
    // Line spacing is added as extra pixels with a multiplier of 1. Without the option, the
    // builder keeps its default spacing.
    if (node.hasLineSpacing()) {
      builder.setLineSpacing(node.getLineSpacing(), 1.0f);
    }
    if (node.hasIncludePad()) {
      builder.setIncludePad(node.isIncludePad());
    }
  }

  /**
   * Restyles the node's text with each value of the limit run until it fits, and truncates the
   * text when none does. Returns the resulting text.
   */
  public static CharSequence buildTruncatedText(
      CharSequence ellipsis,
      CharSequence text,
      ShapeView node,
      int maxLines,
      int width,
      Layout.Alignment alignment,
      StaticLayout layout,
      TextPaint textPaint,
      RenderContext renderContext,
      ModelBinder modelBinder,
      StyleResolver styleResolver,
      InteractionLogger interactionLogger,
      ConversionContext conversionContext,
      Map arguments,
      ElementRenderer elementRenderer,
      LocalContext localContext,
      boolean enableEmoji,
      boolean useStrictMetrics,
      boolean enableSurrogatePairs,
      boolean cloneStyleKey,
      GroupMessage limitRun) {
    CharSequence resultText;
    StaticLayout resultLayout;
    TextPaint resultPaint;
    // For a vertical run, each entry pairs a line limit with a value. The first value whose
    // rebuilt text fits its own limit is returned, even when maxLines is larger.
    if (limitRun.isVertical()) {
      IndexedIntMessage indexed = limitRun.getLeft();
      resultText = text;
      resultLayout = layout;
      resultPaint = textPaint;
      // With offsets [2, 3] and values [18, 16], run 0 restyles with 18 and returns if the text
      // takes at most 2 lines. Otherwise run 1 retries with 16 against a limit of 3.
      for (int run = 0; run < indexed.getLength(); run++) {
        int lineLimit = indexed.getOffsetAt(run);
        int value = indexed.getValueAt(run);
        // The text is rebuilt from node.getText() on every run rather than from the text argument.
        // Only the value handed to applyContainerSpan differs between runs.
        Context context = renderContext.context;
        int defaultFlags = SpanHelper.DEFAULT_FLAGS;
        ViewBindings bindings = new ViewBindings(interactionLogger);
        String source = node.getText();
        if (TextUtils.isEmpty(source)) {
          resultText = "";
        } else {
          // Emoji processing needs both the caller's flag and the global switch. The shared
          // instance is read under its lock, and a missing instance throws IllegalStateException
          // instead of falling back.
          if (enableEmoji && EmojiSupport.enabled) {
            EmojiHolder processor;
            synchronized (EmojiHolder.LOCK) {
              if (EmojiHolder.instance == null) {
                throw new IllegalStateException(
                    "EmojiCompat is not initialized. Please call EmojiCompat.init() first");
              }
              processor = EmojiHolder.instance;
            }
            resultText = processor.process(source, 0, source.length(), Integer.MAX_VALUE);
          } else {
            resultText = source;
          }
          // Plain text skips span work entirely. A SpannableString is built only when the node has
          // at least one styled part or extras.
          if (node.getChildCount() != 0
              || node.getSpanCount() != 0
              || node.getStrikeCount() != 0
              || node.getEffectCount() != 0
              || node.getLinkCount() != 0
              || node.getUnderlineCount() != 0
              || node.hasExtras()) {
            SpannableString spannableString = SpannableString.valueOf(resultText);
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // Spans are applied in a fixed order: inline, container, link, strike, underline,
            // effect, then extras. Later spans are added on top of earlier ones.
            for (int j = 0; j < node.getSpanCount(); j++) {
              SpanHelper.applyInlineSpan(
                  node.getSpan(j), modelBinder, bindings, conversionContext, spannableString, false);
            }
            for (int j = 0; j < node.getChildCount(); j++) {
              SpanHelper.applyContainerSpan(
                  node.getChild(j),
                  spannableString,
                  context,
                  resources,
                  interactionLogger,
                  styleResolver,
                  conversionContext,
                  cloneStyleKey,
                  arguments,
                  value);
            }
            for (int j = 0; j < node.getLinkCount(); j++) {
              SpanHelper.applyAttrSpan(
                  node.getLink(j),
                  displayMetrics,
                  spannableString,
                  resources,
                  useStrictMetrics,
                  enableSurrogatePairs,
                  interactionLogger);
            }
            for (int j = 0; j < node.getStrikeCount(); j++) {
              SpanHelper.applyStrikeSpan(node.getStrike(j), spannableString);
            }
            for (int j = 0; j < node.getUnderlineCount(); j++) {
              SpanHelper.applyUnderlineSpan(node.getUnderline(j), spannableString);
            }
            for (int j = 0; j < node.getEffectCount(); j++) {
              SpanHelper.applyEffectSpan(
                  node.getEffect(j),
                  context,
                  resources,
                  interactionLogger,
                  conversionContext,
                  elementRenderer,
                  localContext,
                  spannableString);
            }
            SpanHelper.applyExtras(node, displayMetrics, spannableString, source);
            resultText = spannableString;
          }
        }
        // A new paint is made per attempt because createTextPaint adjusts the size using the
        // rebuilt text.
        resultPaint = createTextPaint(resultText, context.getResources(), ellipsis);
        StaticLayout.Builder builder =
            StaticLayout.Builder.obtain(resultText, 0, resultText.length(), resultPaint, width);
        applyBuilderOptions(builder, node, alignment);
        resultLayout = builder.build();
        // If no run fits, the last rebuilt text, paint and layout carry on to the maxLines check
        // below.
        if (resultLayout.getLineCount() <= lineLimit) {
          return resultText;
        }
      }
    } else {
      // Without a vertical run, the caller's text, layout and paint are checked against maxLines
      // directly.
      resultText = text;
      resultLayout = layout;
      resultPaint = textPaint;
    }
    // The limit run is consulted again only while the current layout still exceeds a positive
    // maxLines. The later branches test the same group's flags again.
    if (maxLines > 0 && resultLayout.getLineCount() > maxLines) {
      if (limitRun.isHorizontal()) {
        CountedIntMessage counted = limitRun.getRight();
        // Horizontal runs try each stored value in list order against maxLines. The first value
        // that fits is returned.
        for (int run = 0; run < counted.getItemCount(); run++) {
          int value = counted.getItemAt(run);
          Context context = renderContext.context;
          int defaultFlags = SpanHelper.DEFAULT_FLAGS;
          ViewBindings bindings = new ViewBindings(interactionLogger);
          String source = node.getText();
          if (TextUtils.isEmpty(source)) {
            resultText = "";
          } else {
            if (enableEmoji && EmojiSupport.enabled) {
              EmojiHolder processor;
              synchronized (EmojiHolder.LOCK) {
                if (EmojiHolder.instance == null) {
                  throw new IllegalStateException(
                      "EmojiCompat is not initialized. Please call EmojiCompat.init() first");
                }
                processor = EmojiHolder.instance;
              }
              resultText = processor.process(source, 0, source.length(), Integer.MAX_VALUE);
            } else {
              resultText = source;
            }
            if (node.getChildCount() != 0
                || node.getSpanCount() != 0
                || node.getStrikeCount() != 0
                || node.getEffectCount() != 0
                || node.getLinkCount() != 0
                || node.getUnderlineCount() != 0
                || node.hasExtras()) {
              SpannableString spannableString = SpannableString.valueOf(resultText);
              Resources resources = context.getResources();
              DisplayMetrics displayMetrics = resources.getDisplayMetrics();
              for (int j = 0; j < node.getSpanCount(); j++) {
                SpanHelper.applyInlineSpan(
                    node.getSpan(j), modelBinder, bindings, conversionContext, spannableString, false);
              }
              for (int j = 0; j < node.getChildCount(); j++) {
                SpanHelper.applyContainerSpan(
                    node.getChild(j),
                    spannableString,
                    context,
                    resources,
                    interactionLogger,
                    styleResolver,
                    conversionContext,
                    cloneStyleKey,
                    arguments,
                    value);
              }
              for (int j = 0; j < node.getLinkCount(); j++) {
                SpanHelper.applyAttrSpan(
                    node.getLink(j),
                    displayMetrics,
                    spannableString,
                    resources,
                    useStrictMetrics,
                    enableSurrogatePairs,
                    interactionLogger);
              }
              for (int j = 0; j < node.getStrikeCount(); j++) {
                SpanHelper.applyStrikeSpan(node.getStrike(j), spannableString);
              }
              for (int j = 0; j < node.getUnderlineCount(); j++) {
                SpanHelper.applyUnderlineSpan(node.getUnderline(j), spannableString);
              }
              for (int j = 0; j < node.getEffectCount(); j++) {
                SpanHelper.applyEffectSpan(
                    node.getEffect(j),
                    context,
                    resources,
                    interactionLogger,
                    conversionContext,
                    elementRenderer,
                    localContext,
                    spannableString);
              }
              SpanHelper.applyExtras(node, displayMetrics, spannableString, source);
              resultText = spannableString;
            }
          }
          resultPaint = createTextPaint(resultText, context.getResources(), ellipsis);
          StaticLayout.Builder builder =
              StaticLayout.Builder.obtain(resultText, 0, resultText.length(), resultPaint, width);
          applyBuilderOptions(builder, node, alignment);
          resultLayout = builder.build();
          if (resultLayout.getLineCount() <= maxLines) {
            return resultText;
          }
        }
      } else if (limitRun.isAnimated()) {
        PairIntMessage range = limitRun.getCenter();
        // An animated range counts down inclusively. First 20 and second 16 builds up to five
        // layouts, for 20, 19, 18, 17 and 16.
        for (int value = range.getFirst(); value >= range.getSecond(); value--) {
          Context context = renderContext.context;
          int defaultFlags = SpanHelper.DEFAULT_FLAGS;
          ViewBindings bindings = new ViewBindings(interactionLogger);
          String source = node.getText();
          if (TextUtils.isEmpty(source)) {
            resultText = "";
          } else {
            if (enableEmoji && EmojiSupport.enabled) {
              EmojiHolder processor;
              synchronized (EmojiHolder.LOCK) {
                if (EmojiHolder.instance == null) {
                  throw new IllegalStateException(
                      "EmojiCompat is not initialized. Please call EmojiCompat.init() first");
                }
                processor = EmojiHolder.instance;
              }
              resultText = processor.process(source, 0, source.length(), Integer.MAX_VALUE);
            } else {
              resultText = source;
            }
            if (node.getChildCount() != 0
                || node.getSpanCount() != 0
                || node.getStrikeCount() != 0
                || node.getEffectCount() != 0
                || node.getLinkCount() != 0
                || node.getUnderlineCount() != 0
                || node.hasExtras()) {
              SpannableString spannableString = SpannableString.valueOf(resultText);
              Resources resources = context.getResources();
              DisplayMetrics displayMetrics = resources.getDisplayMetrics();
              for (int j = 0; j < node.getSpanCount(); j++) {
                SpanHelper.applyInlineSpan(
                    node.getSpan(j), modelBinder, bindings, conversionContext, spannableString, false);
              }
              for (int j = 0; j < node.getChildCount(); j++) {
                SpanHelper.applyContainerSpan(
                    node.getChild(j),
                    spannableString,
                    context,
                    resources,
                    interactionLogger,
                    styleResolver,
                    conversionContext,
                    cloneStyleKey,
                    arguments,
                    value);
              }
              for (int j = 0; j < node.getLinkCount(); j++) {
                SpanHelper.applyAttrSpan(
                    node.getLink(j),
                    displayMetrics,
                    spannableString,
                    resources,
                    useStrictMetrics,
                    enableSurrogatePairs,
                    interactionLogger);
              }
              for (int j = 0; j < node.getStrikeCount(); j++) {
                SpanHelper.applyStrikeSpan(node.getStrike(j), spannableString);
              }
              for (int j = 0; j < node.getUnderlineCount(); j++) {
                SpanHelper.applyUnderlineSpan(node.getUnderline(j), spannableString);
              }
              for (int j = 0; j < node.getEffectCount(); j++) {
                SpanHelper.applyEffectSpan(
                    node.getEffect(j),
                    context,
                    resources,
                    interactionLogger,
                    conversionContext,
                    elementRenderer,
                    localContext,
                    spannableString);
              }
              SpanHelper.applyExtras(node, displayMetrics, spannableString, source);
              resultText = spannableString;
            }
          }
          resultPaint = createTextPaint(resultText, context.getResources(), ellipsis);
          StaticLayout.Builder builder =
              StaticLayout.Builder.obtain(resultText, 0, resultText.length(), resultPaint, width);
          applyBuilderOptions(builder, node, alignment);
          resultLayout = builder.build();
          if (resultLayout.getLineCount() <= maxLines) {
            return resultText;
          }
        }
      }
      // Reached when no value fits. The last attempt's layout and paint drive the truncation
      // search, so the ellipsis is measured with the final styling.
      resultText =
          truncateToLines(
              maxLines,
              resultLayout,
              resultText,
              ellipsis,
              resultPaint,
              node,
              alignment);
    }
    return resultText;
  }

  /** Applies text, typeface, direction, selection and accessibility settings to the view. */
  static void applyTextStyle(
      Resources resources,
      StyledTextView textView,
      CharSequence text,
      PairTableView style,
      float shadowRadius,
      float shadowDx,
      float shadowDy,
      Integer shadowColor,
      boolean accessible,
      Boolean clipToOutline,
      int layoutDirection) {
    // Captured by the typeface callback below.
    AppCompatTextView appCompatView = textView;
    textView.setTextColor(Color.BLACK);
    textView.setText(text);
    int textDirection = 0;
    // A null shadow colour is passed as 0.
    textView.setShadowLayer(
        shadowRadius, shadowDx, shadowDy, shadowColor == null ? 0 : shadowColor.intValue());
    int defaultFlags = SpanHelper.DEFAULT_FLAGS;
    // This follows the same font-weight rule as createTextPaint: 300 gives bold, other positive
    // values are resolved by SpanHelper and anything else keeps the default.
    int fontWeightAdjustment = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && resources.getConfiguration().fontWeightAdjustment
        != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
        ? resources.getConfiguration().fontWeightAdjustment
        : 0;
    Typeface typeface =
        fontWeightAdjustment > 0
            ? fontWeightAdjustment == 300
                ? Typeface.DEFAULT_BOLD
                : SpanHelper.resolveFontWeightTypeface(resources, Typeface.DEFAULT)
            : Typeface.DEFAULT;
    // The applier is created once per view and reused later. Its typeface fields are overwritten,
    // and the callback applies the new typeface right away.
    if (textView.typefaceApplier == null) {
      textView.typefaceApplier =
          new TypefaceApplier(
              textView, given -> AppCompatTextView.f(appCompatView, (Typeface) given));
    }
    TypefaceApplier applier = textView.typefaceApplier;
    applier.typeface = typeface;
    applier.originalTypeface = typeface;
    applier.callback.accept(typeface);
    // The size is passed in pixels, so the value from resolveTextSize is not scaled again by the
    // view.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SpanHelper.resolveTextSize(text, resources));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      textView.setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
    }
    // Direction, alignment, spacing and padding change only when the style carries a text style.
    // Otherwise the view keeps its current values.
    if (style.hasTextStyle()) {
      ShapeView node = style.getTextStyle();
      format:
      {
        if (node.hasCustomLayout()) {
          // The stored mode is shifted down by one, so a stored 2 forces LTR and a stored 3 forces
          // RTL. Any other value leaves textDirection at 0 and falls through to the default.
          int mode = node.getAlignmentMode() - 1;
          if (mode == 1) {
            textDirection = View.TEXT_DIRECTION_LTR;
          } else if (mode == 2) {
            textDirection = View.TEXT_DIRECTION_RTL;
          }
          if (textDirection != 0) {
            break format;
          }
        }
        // By default the first strong character decides the direction, and RTL layouts use the
        // RTL-leaning variant.
        textDirection =
            layoutDirection == LayoutDirectionConstants.RTL
                ? View.TEXT_DIRECTION_FIRST_STRONG_RTL
                : View.TEXT_DIRECTION_FIRST_STRONG;
      }
      textView.setTextDirection(textDirection);
      // The heuristic mirrors the chosen direction so that alignment is resolved against the same
      // rule the view uses.
      BidiDirection heuristic =
          textDirection == View.TEXT_DIRECTION_RTL
              ? BidiDirections.RTL
              : textDirection == View.TEXT_DIRECTION_LTR
                  ? BidiDirections.LTR
                  : layoutDirection == LayoutDirectionConstants.RTL
                      ? BidiDirections.FIRST_STRONG_RTL
                      : BidiDirections.FIRST_STRONG_LTR;
      // The alignment is resolved against textView.getText(), which reflects the text set above.
      textView.setTextAlignment(
          TextDirectionHelper.resolveTextAlignment(
              TextDirectionHelper.getAlignment(node), heuristic, textView.getText(), layoutDirection));
      // A line spacing of 0 leaves the view's spacing as it is.
      if (node.getLineSpacing() != 0.0f) {
        textView.setLineSpacing(node.getLineSpacing(), 1.0f);
      }
      textView.setIncludeFontPadding(node.isIncludePad());
    }
    // A null clip setting leaves the view's outline clipping unchanged.
    if (clipToOutline != null) {
      textView.setClipToOutline(clipToOutline);
    }
    // Only a non-zero highlight colour is used. Zero falls back to the fixed default.
    if (style.getHighlightColor() != 0) {
      textView.setHighlightColor(style.getHighlightColor());
    } else {
      textView.setHighlightColor(436207616);
    }
    boolean selectable = style.isSelectable();
    // The flag is kept on the view as well as on the platform. The custom action-mode callback is
    // attached only when the text is selectable.
    textView.selectable = selectable;
    textView.setTextIsSelectable(selectable);
    if (selectable) {
      textView.setCustomSelectionActionModeCallback(new SelectionActionCallback(textView));
    }
    textView.setFocusableInTouchMode(true);
    // View-level ellipsizing is off, matching the StaticLayout builders in this file.
    textView.setEllipsize(null);
    int movementFlags = MovementHolder.FLAGS;
    textView.setMovementMethod(MovementMethodHolder.INSTANCE);
    // An AUTO importance is promoted to YES so the delegate is used. Any value set explicitly on
    // the view is left alone.
    if (accessible) {
      AccessibilityDelegateWrapper accessibilityDelegate = new TextAccessibilityDelegate(textView);
      AccessibilityRole role = AccessibilityRoles.DEFAULT;
      if (textView.getImportantForAccessibility()
          == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
        textView.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }
      textView.setAccessibilityDelegate(accessibilityDelegate.platformDelegate);
    }
    // The spannable and editable factories are set last, after the text has been set.
    textView.setSpannableFactory(StyledTextView.SPANNABLE_FACTORY);
    textView.setEditableFactory(StyledTextView.EDITABLE_FACTORY);
  }

  /** Recursive helper to find the correct truncation index */
  private static int searchTruncatePoint(
      int index,
      int start,
      int end,
      CharSequence originalText,
      CharSequence ellipsis,
      TextPaint paint,
      int width,
      ShapeView node,
      Layout.Alignment align,
      int maxLines) {
    // The candidate keeps characters 0 to index and is measured with the ellipsis appended.
    CharSequence truncatedText = originalText.subSequence(0, index);
    // An index of 0 gives an empty prefix and is returned without measuring.
    if (truncatedText.length() != 0) {
      CharSequence testText = TextUtils.concat(truncatedText, ellipsis);
      StaticLayout.Builder testBuilder = StaticLayout.Builder.obtain(testText, 0, testText.length(), paint, width);
      applyBuilderOptions(testBuilder, node, align);
      StaticLayout layout = testBuilder.build();

      // When the search hits a bound, a fitting index is kept; otherwise it falls back to start.
      // With start 40 and end 41 the probe is 40, which ends the recursion.
      if (index == start || index == end) {
        return layout.getLineCount() <= maxLines ? index : start;
      } else if (layout.getLineCount() > maxLines) {
        return searchTruncatePoint(
            (start + index) / 2, start, index, originalText, ellipsis, paint, width, node, align, maxLines);
      } else {
        return searchTruncatePoint(
            (end + index) / 2, index, end, originalText, ellipsis, paint, width, node, align, maxLines);
      }
    }
    return index;
  }

  /** Binary search for the start index whose tail fits on one line with the ellipsis before it. */
  private static int searchTruncatePointFromStart(
      int index,
      int start,
      int end,
      CharSequence originalText,
      CharSequence ellipsis,
      TextPaint paint,
      int width,
      ShapeView node,
      Layout.Alignment alignment) {
    // The candidate is the tail from index to the end of the text. Larger indexes drop more
    // characters.
    CharSequence truncatedText = originalText.subSequence(index, originalText.length());
    if (truncatedText.length() != 0) {
      CharSequence testText = TextUtils.concat(truncatedText, ellipsis);
      StaticLayout.Builder testBuilder = StaticLayout.Builder.obtain(testText, 0, testText.length(), paint, width);
      applyBuilderOptions(testBuilder, node, alignment);
      StaticLayout layout = testBuilder.build();

      // When the search hits a bound, the index is kept if the tail fits on one line; otherwise it
      // falls back to end, the shortest tail.
      if (index == start || index == end) {
        return layout.getLineCount() <= 1 ? index : end;
      } else if (layout.getLineCount() > 1) {
        return searchTruncatePointFromStart(
            (end + index) / 2, index, end, originalText, ellipsis, paint, width, node, alignment);
      } else {
        return searchTruncatePointFromStart(
            (start + index) / 2, start, index, originalText, ellipsis, paint, width, node, alignment);
      }
    }
    // An index equal to the text length gives an empty tail and is returned without measuring.
    return index;
  }

  /** Binary search for how many characters to keep at each end so the text fits on one line. */
  private static int searchTruncatePointSymmetric(
      int index,
      int start,
      int end,
      CharSequence originalText,
      CharSequence ellipsis,
      TextPaint paint,
      int width,
      ShapeView node,
      Layout.Alignment alignment) {
    // Counts of 0 or 1 are returned without measuring.
    if (index > 1) {
      // The candidate keeps index characters from each end, with the ellipsis between them.
      CharSequence truncatedText = TextUtils.concat(
          originalText.subSequence(0, index),
          ellipsis,
          originalText.subSequence(originalText.length() - index, originalText.length()));
      StaticLayout.Builder testBuilder = StaticLayout.Builder.obtain(truncatedText, 0, truncatedText.length(), paint, width);
      applyBuilderOptions(testBuilder, node, alignment);
      StaticLayout layout = testBuilder.build();

      // When the search hits a bound, a fitting count is kept; otherwise it falls back to start,
      // the smaller count.
      if (index == start || index == end) {
        return layout.getLineCount() <= 1 ? index : start;
      } else if (layout.getLineCount() > 1) {
        // For the non-negative indexes used here, the shift by one equals division by 2. An
        // overflow halves toward start, and a fit moves toward end to keep more.
        return searchTruncatePointSymmetric(
            (((index + start >> 1))), start, index, originalText, ellipsis, paint, width, node, alignment);
      } else {
        return searchTruncatePointSymmetric(
            (((index + end) / 2)), index, end, originalText, ellipsis, paint, width, node, alignment);
      }
    }
    return index;
  }
}
