/*
 * Stands for the shape path helper of the native elements runtime (JNI): turns an SVG path string
 * into the binary path data PathParser reads (a verb byte, then little-endian floats: 0 move, 1
 * line, 2 quad, 3 cubic, 4 close). It takes the commands M, L, H, V, C, S, Q, T and Z, absolute and
 * relative; a string it can't read, or one with an arc (A), gives null.
 */
package com.google.android.libraries.multiplatform.elements.shape;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class ShapePathJni {
  private ShapePathJni() {}

  public static byte[] jniParseSvgPath(String svg) {
    List<Object> tokens = new ArrayList<>();
    int i = 0;
    int n = svg.length();
    while (i < n) {
      char c = svg.charAt(i);
      if (Character.isWhitespace(c) || c == ',') {
        i++;
      } else if ("MmLlHhVvCcSsQqTtZz".indexOf(c) >= 0) {
        tokens.add(c);
        i++;
      } else {
        int start = i;
        if (c == '+' || c == '-') {
          i++;
        }
        boolean dot = false;
        while (i < n && (Character.isDigit(svg.charAt(i)) || (svg.charAt(i) == '.' && !dot))) {
          dot |= svg.charAt(i) == '.';
          i++;
        }
        if (i < n && (svg.charAt(i) == 'e' || svg.charAt(i) == 'E')) {
          i++;
          if (i < n && (svg.charAt(i) == '+' || svg.charAt(i) == '-')) {
            i++;
          }
          while (i < n && Character.isDigit(svg.charAt(i))) {
            i++;
          }
        }
        try {
          tokens.add(Float.parseFloat(svg.substring(start, i)));
        } catch (NumberFormatException e) {
          return null;
        }
      }
    }

    ByteBuffer out = ByteBuffer.allocate(8 + tokens.size() * 26).order(ByteOrder.LITTLE_ENDIAN);
    float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
    char command = 0;
    char previous = 0;
    int t = 0;
    while (t < tokens.size()) {
      if (tokens.get(t) instanceof Character) {
        command = (Character) tokens.get(t++);
      } else if (command == 0 || command == 'Z' || command == 'z') {
        return null;
      }
      char upper = Character.toUpperCase(command);
      boolean relative = command != upper;
      int count = upper == 'Z' ? 0 : upper == 'H' || upper == 'V' ? 1 : upper == 'C' ? 6
          : upper == 'S' || upper == 'Q' ? 4 : 2;
      float[] a = new float[count];
      for (int k = 0; k < count; k++) {
        if (t >= tokens.size() || !(tokens.get(t) instanceof Float)) {
          return null;
        }
        a[k] = (Float) tokens.get(t++);
      }
      float dx = relative ? x : 0;
      float dy = relative ? y : 0;
      // The reflected control point of S and T: the last one when the previous command drew the
      // same kind of curve, else the current point.
      boolean smoothCubic = previous == 'C' || previous == 'S';
      boolean smoothQuad = previous == 'Q' || previous == 'T';
      switch (upper) {
        case 'M':
          x = a[0] + dx;
          y = a[1] + dy;
          startX = x;
          startY = y;
          put(out, 0, x, y);
          // Further pairs after a move are lines.
          command = relative ? 'l' : 'L';
          break;
        case 'L':
          x = a[0] + dx;
          y = a[1] + dy;
          put(out, 1, x, y);
          break;
        case 'H':
          x = a[0] + dx;
          put(out, 1, x, y);
          break;
        case 'V':
          y = a[0] + dy;
          put(out, 1, x, y);
          break;
        case 'C':
          ctrlX = a[2] + dx;
          ctrlY = a[3] + dy;
          x = a[4] + dx;
          y = a[5] + dy;
          put(out, 3, a[0] + dx, a[1] + dy, ctrlX, ctrlY, x, y);
          break;
        case 'S': {
          float x1 = smoothCubic ? 2 * x - ctrlX : x;
          float y1 = smoothCubic ? 2 * y - ctrlY : y;
          ctrlX = a[0] + dx;
          ctrlY = a[1] + dy;
          x = a[2] + dx;
          y = a[3] + dy;
          put(out, 3, x1, y1, ctrlX, ctrlY, x, y);
          break;
        }
        case 'Q':
          ctrlX = a[0] + dx;
          ctrlY = a[1] + dy;
          x = a[2] + dx;
          y = a[3] + dy;
          put(out, 2, ctrlX, ctrlY, x, y);
          break;
        case 'T':
          ctrlX = smoothQuad ? 2 * x - ctrlX : x;
          ctrlY = smoothQuad ? 2 * y - ctrlY : y;
          x = a[0] + dx;
          y = a[1] + dy;
          put(out, 2, ctrlX, ctrlY, x, y);
          break;
        default:
          x = startX;
          y = startY;
          put(out, 4);
          break;
      }
      previous = upper;
    }
    byte[] result = new byte[out.position()];
    out.flip();
    out.get(result);
    return result;
  }

  private static void put(ByteBuffer out, int verb, float... points) {
    out.put((byte) verb);
    for (float p : points) {
      out.putFloat(p);
    }
  }
}
