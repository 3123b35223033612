/*
 * Holds named int constants, whose values rise by one in declaration order. As static final
 * compile-time constants, Java copies their values into any code that uses them, so a changed
 * value reaches callers only after those callers are recompiled too. Each value is written out as
 * a literal rather than computed, so keeping the one-step sequence is up to whoever edits the
 * list.
 */
package com.solbefen.postmaloneringtones;

public final class RawResources {	
	public static final int a_goodbyes=2131689472;
	public static final int better_now=2131689473;
	public static final int candy_paint_notification=2131689474;
	public static final int circles=2131689475;
	public static final int congratulations=2131689476;
	public static final int congratulations_8bit=2131689477;
	public static final int go_flex=2131689478;
	public static final int hit_this_hard=2131689479;
	public static final int i_fall_apart=2131689480;
	public static final int i_fall_apart_1=2131689481;
	public static final int jackie_chan_post=2131689482;
	public static final int malibu=2131689483;
	public static final int otherside_1=2131689484;
	public static final int otherside_2=2131689485;
	public static final int psycho=2131689486;
	public static final int pyscho_music=2131689487;
	public static final int rockstar=2131689488;
	public static final int rockstar_instru=2131689489;
	public static final int rockstar_marimba=2131689490;
	public static final int sugar_wraith=2131689491;
	public static final int sunflower=2131689492;
	public static final int sunflower_2=2131689493;
	public static final int sunflower_instrument=2131689494;
	public static final int sunflower_marimba=2131689495;
	public static final int white_iverson=2131689496;
	public static final int wow_=2131689497;
	public static final int wow_post_malone_clip=2131689498;
	public static final int zeallist=2131689499;
}
