/*
 * TODO
 */
package com.google.protos.youtube.elements;

public class CommandOuterClass {
  public static final class Command {
  }
}
