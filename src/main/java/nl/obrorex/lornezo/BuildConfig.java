package nl.obrorex.lornezo;

import java.util.Date;

import nl.obrorex.lornezo.config.AppBrand;
import nl.obrorex.lornezo.config.AppEnvironment;

public final class BuildConfig {
  public static final Date HACON_UPDATE_DATE = new Date(1769036400000L);

  public static final String[] TRANSLATION_ARRAY = {"en", "es", "de", "it", "fr"};

  public static final AppBrand appBrand = AppBrand.LORNEZO;

  public static final AppEnvironment appEnvironment = AppEnvironment.PRODUCTION;
}
