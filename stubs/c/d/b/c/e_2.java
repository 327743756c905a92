package c.d.b.c;

/** Stand-in for the consent SDK's error (a consent service is not rebuilt); the stand-in never fails. */
public class e_2 {
}
