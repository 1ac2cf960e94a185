/*
 * Builds and holds the app's object graph. The builder collects three modules, initialize wires
 * one Provider per exposed type from module factories, and each interface getter returns its
 * provider's get(). Providers wrapped in DoubleCheck hand out one instance for the life of the
 * component: the application, the refresh-token subject, the HTTP client, the token loader and all
 * eight service APIs. The rest, such as Gson, OSS, login, bank, coupon, cart, buy-limit, token and
 * environment values, are not cached here, so each get() goes back to its factory. Providers also
 * feed each other. Gson feeds the data-bean providers, token info feeds both token strings, and
 * the environment integer and shared HTTP client feed every service.
 */
package com.cynonex.zzs.zzstore.app;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSS;
import com.google.gson.Gson;
import com.cynonex.zzs.zzstore.data.api.AccountService;
import com.cynonex.zzs.zzstore.data.api.ActivityService;
import com.cynonex.zzs.zzstore.data.api.CommodityService;
import com.cynonex.zzs.zzstore.data.api.CustomerService;
import com.cynonex.zzs.zzstore.data.api.DistributionService;
import com.cynonex.zzs.zzstore.data.api.EnvelopeService;
import com.cynonex.zzs.zzstore.data.api.OrderService;
import com.cynonex.zzs.zzstore.data.api.PrintService;
import com.cynonex.zzs.zzstore.data.info.BuyLimitInfo;
import com.cynonex.zzs.zzstore.data.info.CouponCommodityInfo;
import com.cynonex.zzs.zzstore.data.info.PurchaseCarInfo;
import com.cynonex.zzs.zzstore.data.model.BankList;
import com.cynonex.zzs.zzstore.data.model.RefreshToken;
import com.cynonex.zzs.zzstore.data.model.StoreInfoM;
import com.cynonex.zzs.zzstore.widget.TokenLoader;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned exactly once, inside initialize, and is then only read by its
   * getter or handed to other factories as a dependency.
   */
  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<CommodityService> provideCommodityServiceProvider;

  private Provider<CustomerService> provideCustomerServiceProvider;

  private Provider<PrintService> providePrintServiceProvider;

  private Provider<StoreInfoM.PayloadBean> provideLoginInfoProvider;

  private Provider<BankList.PayloadBean> provideBankInfoProvider;

  private Provider<CouponCommodityInfo> provideCouponCommodityProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<OSS> provideOSSProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Both the access-token and refresh-token providers read through this one; none of the three is
   * cached, so each token string read goes back through token info again.
   */
  private Provider<RefreshToken> provideTokenInfoProvider;

  private Provider<String> provideAccessTokenProvider;

  private Provider<String> provideRefreshTokenProvider;

  /**
   * Used by the environment string provider and by all eight service factories, so one environment
   * value steers every service built here.
   */
  private Provider<Integer> provideEnvironmentIntProvider;

  private Provider<String> provideEnvironmentStrProvider;

  private Provider<PurchaseCarInfo> providePurchaseCarProvider;

  private Provider<BuyLimitInfo> provideBuyLimitInfoProvider;

  /**
   * Wrapped in DoubleCheck below, so every caller of getPublishSubjectRefreshToken receives the
   * same subject and emissions reach all its subscribers.
   */
  private Provider<PublishSubject<RefreshToken>> providePublishSubjectRefreshTokenProvider;

  private Provider<EnvelopeService> provideEnvelopeServiceProvider;

  private Provider<ActivityService> provideActivityServiceProvider;

  private Provider<TokenLoader> provideTokenLoaderProvider;

  private Provider<DistributionService> provideDistributionServiceProvider;

  /**
   * Only Builder.build calls this, after it has checked that all three modules are non-null, so
   * initialize can read them without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a component: set the three modules on the returned builder, then call
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because a factory receives the provider field's current value. A
   * dependency must be assigned before any line that passes it, or the dependent factory would
   * hold null. Gson comes before the beans, token info before both tokens, the environment integer
   * before the string and the services, and the HTTP client before the services.
   */
  private void initialize(final Builder builder) {
    // The application is cached so every getApplication call yields the same instance.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // OSS and Gson are not wrapped, so each get() asks the module factory again rather than
    // reusing a held instance.
    this.provideOSSProvider = AppServiceModule_ProvideOSSFactory.create(builder.appServiceModule);
    this.provideGsonProvider = AppServiceModule_ProvideGsonFactory.create(builder.appServiceModule);
    // provideGsonProvider was assigned on the previous line, so this factory captures a non-null
    // provider.
    this.provideLoginInfoProvider =
        AppServiceModule_ProvideLoginInfoFactory.create(
            builder.appServiceModule, provideGsonProvider);
    this.provideBankInfoProvider =
        AppServiceModule_ProvideBankInfoFactory.create(
            builder.appServiceModule, provideGsonProvider);
    this.provideCouponCommodityProvider =
        AppServiceModule_ProvideCouponCommodityFactory.create(
            builder.appServiceModule, provideGsonProvider);
    this.provideTokenInfoProvider =
        AppServiceModule_ProvideTokenInfoFactory.create(
            builder.appServiceModule, provideGsonProvider);
    // The access and refresh token strings both derive from the token-info provider assigned just
    // above.
    this.provideAccessTokenProvider =
        AppServiceModule_ProvideAccessTokenFactory.create(
            builder.appServiceModule, provideTokenInfoProvider);
    this.provideRefreshTokenProvider =
        AppServiceModule_ProvideRefreshTokenFactory.create(
            builder.appServiceModule, provideTokenInfoProvider);
    this.provideEnvironmentIntProvider =
        AppServiceModule_ProvideEnvironmentIntFactory.create(builder.appServiceModule);
    // Depends on the environment integer provider set immediately before it, so the string form
    // follows the same environment value.
    this.provideEnvironmentStrProvider =
        AppServiceModule_ProvideEnvironmentStrFactory.create(
            builder.appServiceModule, provideEnvironmentIntProvider);
    this.providePurchaseCarProvider =
        AppServiceModule_ProvidePurchaseCarFactory.create(
            builder.appServiceModule, provideGsonProvider);
    this.provideBuyLimitInfoProvider =
        AppServiceModule_ProvideBuyLimitInfoFactory.create(
            builder.appServiceModule, provideGsonProvider);
    // Cached so that the subject is one shared instance rather than a new, unconnected subject per
    // call.
    this.providePublishSubjectRefreshTokenProvider =
        DoubleCheck.provider(
            AppServiceModule_ProvidePublishSubjectRefreshTokenFactory.create(
                builder.appServiceModule));
    // One HTTP client is shared by all services below; it must be assigned before them because
    // each service factory takes this provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideOkHttpClientFactory.create(builder.apiServiceModule));
    // Every service follows the same pattern: a DoubleCheck-cached factory given the API module,
    // the shared client and the environment integer, so each service is built once on first use.
    this.provideAccountServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideAccountServiceFactory.create(
                builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
    this.provideOrderServiceProvider =
            DoubleCheck.provider(
                    ApiServiceModule_ProvideOrderServiceFactory.create(
                            builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
    this.provideCommodityServiceProvider =
            DoubleCheck.provider(
                    ApiServiceModule_ProvideCommodityServiceFactory.create(
                            builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
    this.provideCustomerServiceProvider =
            DoubleCheck.provider(
                    ApiServiceModule_ProvideCustomerServiceFactory.create(
                            builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
    this.providePrintServiceProvider =
            DoubleCheck.provider(
                    ApiServiceModule_ProvidePrintServiceFactory.create(
                            builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
    this.provideEnvelopeServiceProvider =
            DoubleCheck.provider(
                    ApiServiceModule_ProvideEnvelopeServiceFactory.create(
                            builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
    this.provideActivityServiceProvider =
            DoubleCheck.provider(
                    ApiServiceModule_ProvideActivityServiceFactory.create(
                            builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
    // The token loader needs only the app service module, and it is cached like the services.
    this.provideTokenLoaderProvider =
            DoubleCheck.provider(
                    AppServiceModule_ProvideTokenLoaderFactory.create(builder.appServiceModule));
    // Although assigned last, this factory's dependencies, the client and environment providers,
    // were set earlier, so it keeps the ordering rule.
    this.provideDistributionServiceProvider =
            DoubleCheck.provider(
                    ApiServiceModule_ProvideDistributionServiceFactory.create(
                            builder.apiServiceModule, provideOkHttpClientProvider, provideEnvironmentIntProvider));
  }

  @Override
  public String getAccessToken() {
    return provideAccessTokenProvider.get();
  }

  @Override
  public AccountService getAccountService() {
    return provideAccountServiceProvider.get();
  }

  @Override
  public ActivityService getActivityService() {
    return provideActivityServiceProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public BankList.PayloadBean getBankInfo() {
    return provideBankInfoProvider.get();
  }

  @Override
  public BuyLimitInfo getBuyLimitInfo() {
    return provideBuyLimitInfoProvider.get();
  }

  @Override
  public CommodityService getCommodityService() {
    return provideCommodityServiceProvider.get();
  }

  @Override
  public CouponCommodityInfo getCouponCommodityInfo() {
    return provideCouponCommodityProvider.get();
  }

  @Override
  public CustomerService getCustomerService() {
    return provideCustomerServiceProvider.get();
  }

  @Override
  public DistributionService getDistributionService() {
    return provideDistributionServiceProvider.get();
  }

  @Override
  public EnvelopeService getEnvelopeService() {
    return provideEnvelopeServiceProvider.get();
  }

  /**
   * The provider yields an Integer that is unboxed here; a null from the factory would throw
   * NullPointerException at this return.
   */
  @Override
  public int getEnvironmentInt() {
    return provideEnvironmentIntProvider.get();
  }

  @Override
  public String getEnvironmentStr() {
    return provideEnvironmentStrProvider.get();
  }

  @Override
  public StoreInfoM.PayloadBean getLoginInfo() {
    return provideLoginInfoProvider.get();
  }

  @Override
  public OSS getOSS() {
    return provideOSSProvider.get();
  }

  @Override
  public OrderService getOrderService() {
    return provideOrderServiceProvider.get();
  }

  @Override
  public PrintService getPrintService() {
    return providePrintServiceProvider.get();
  }

  @Override
  public PublishSubject<RefreshToken> getPublishSubjectRefreshToken() {
    return providePublishSubjectRefreshTokenProvider.get();
  }

  @Override
  public PurchaseCarInfo getPurchaseCarInfo() {
    return providePurchaseCarProvider.get();
  }

  @Override
  public String getRefreshToken() {
    return provideRefreshTokenProvider.get();
  }

  @Override
  public RefreshToken getTokenInfo() {
    return provideTokenInfoProvider.get();
  }

  @Override
  public TokenLoader getTokenLoader() {
    return provideTokenLoaderProvider.get();
  }

  /**
   * Collects the three modules the component needs; each setter returns the builder so calls can
   * be chained before build.
   */
  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private AppModule appModule;

    private AppServiceModule appServiceModule;

    /**
     * Private so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * A null module fails here at once rather than later in build; calling the setter again
     * replaces the earlier module.
     */
    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      if (apiServiceModule == null) {
        throw new NullPointerException("apiServiceModule");
      }
      this.apiServiceModule = apiServiceModule;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder appServiceModule(AppServiceModule appServiceModule) {
      if (appServiceModule == null) {
        throw new NullPointerException("appServiceModule");
      }
      this.appServiceModule = appServiceModule;
      return this;
    }

    /**
     * All three modules are mandatory. They are checked in the order app, API, app service, so
     * only the first missing one is reported; for example, with none set, the message names
     * appModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (apiServiceModule == null) {
        throw new IllegalStateException("apiServiceModule must be set");
      }
      if (appServiceModule == null) {
        throw new IllegalStateException("appServiceModule must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
