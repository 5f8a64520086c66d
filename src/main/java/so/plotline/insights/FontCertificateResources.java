/*
 * Holds integer resource ids of three array resources, named for font certificate sets in dev,
 * default and prod variants.
 */
package so.plotline.insights;

/**
 * Resource ids of @array resources.
 */
public final class FontCertificateResources {
  public static final int com_google_android_gms_fonts_certs_dev_plotline = 2130903040;

  public static final int com_google_android_gms_fonts_certs_plotline = 2130903041;

  public static final int com_google_android_gms_fonts_certs_prod_plotline = 2130903042;
}
