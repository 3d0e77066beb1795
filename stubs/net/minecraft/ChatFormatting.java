// Game stand-in.
package net.minecraft;

/**
 * Only four of the game's formatting codes.
 */
public enum ChatFormatting { DARK_GRAY, GRAY, GOLD, RED }
