/*
 * Builds an OnBoardingRepositoryImpl for Dagger from seven use-case providers. The providers are
 * stored when the factory is made, through the constructor or the static create method, and no use
 * case is resolved at that point. Each call to get asks every provider for an instance and passes
 * them to the repository constructor in a fixed order. The factory keeps no cached repository, so
 * any sharing of instances depends on the providers and the component that supplies them.
 */
package com.mivavio.sellers.repository.onboarding;

import com.mivavio.sellers.views.onboarding.domain.CompleteSellerOnBoardingUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetBankNamesUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetLicenseTypesUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetLocalRegionUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetStoreCategoriesUseCase;
import com.mivavio.sellers.views.onboarding.domain.RegisterSellerUseCase;
import com.mivavio.sellers.views.onboarding.domain.ValidateSignUpDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get supplies an instance on demand.
 */
public final class OnBoardingRepositoryImpl_Factory implements Factory<OnBoardingRepositoryImpl> {
  /**
   * Each field holds a provider rather than a use case, so creating a use case is deferred until
   * get runs.
   */
  private final Provider<GetLocalRegionUseCase> getLocalRegionUseCaseProvider;

  private final Provider<GetLicenseTypesUseCase> getLicenseTypesUseCaseProvider;

  private final Provider<GetBankNamesUseCase> getBankNamesUseCaseProvider;

  private final Provider<RegisterSellerUseCase> registerSellerUseCaseProvider;

  private final Provider<CompleteSellerOnBoardingUseCase> completeSellerOnBoardingUseCaseProvider;

  private final Provider<GetStoreCategoriesUseCase> getStoreCategoriesUseCaseProvider;

  private final Provider<ValidateSignUpDetailsUseCase> validateSignUpDetailsUseCaseProvider;

  /**
   * Only stores the providers. It does not call them, so building the factory has no side effects
   * on the use cases.
   */
  public OnBoardingRepositoryImpl_Factory(
      Provider<GetLocalRegionUseCase> getLocalRegionUseCaseProvider,
      Provider<GetLicenseTypesUseCase> getLicenseTypesUseCaseProvider,
      Provider<GetBankNamesUseCase> getBankNamesUseCaseProvider,
      Provider<RegisterSellerUseCase> registerSellerUseCaseProvider,
      Provider<CompleteSellerOnBoardingUseCase> completeSellerOnBoardingUseCaseProvider,
      Provider<GetStoreCategoriesUseCase> getStoreCategoriesUseCaseProvider,
      Provider<ValidateSignUpDetailsUseCase> validateSignUpDetailsUseCaseProvider) {
    this.getLocalRegionUseCaseProvider = getLocalRegionUseCaseProvider;
    this.getLicenseTypesUseCaseProvider = getLicenseTypesUseCaseProvider;
    this.getBankNamesUseCaseProvider = getBankNamesUseCaseProvider;
    this.registerSellerUseCaseProvider = registerSellerUseCaseProvider;
    this.completeSellerOnBoardingUseCaseProvider = completeSellerOnBoardingUseCaseProvider;
    this.getStoreCategoriesUseCaseProvider = getStoreCategoriesUseCaseProvider;
    this.validateSignUpDetailsUseCaseProvider = validateSignUpDetailsUseCaseProvider;
  }

  @Override
  public OnBoardingRepositoryImpl get() {
    // Calls the seven providers in field order and hands the results positionally to the
    // OnBoardingRepositoryImpl constructor. The argument order must match that constructor's
    // parameter order. A new repository is created on every call.
    return new OnBoardingRepositoryImpl(getLocalRegionUseCaseProvider.get(), getLicenseTypesUseCaseProvider.get(), getBankNamesUseCaseProvider.get(), registerSellerUseCaseProvider.get(), completeSellerOnBoardingUseCaseProvider.get(), getStoreCategoriesUseCaseProvider.get(), validateSignUpDetailsUseCaseProvider.get());
  }

  /**
   * This static entry is equivalent to calling the constructor. It takes the providers in the same
   * order and returns a new factory on each call.
   */
  public static OnBoardingRepositoryImpl_Factory create(
      Provider<GetLocalRegionUseCase> getLocalRegionUseCaseProvider,
      Provider<GetLicenseTypesUseCase> getLicenseTypesUseCaseProvider,
      Provider<GetBankNamesUseCase> getBankNamesUseCaseProvider,
      Provider<RegisterSellerUseCase> registerSellerUseCaseProvider,
      Provider<CompleteSellerOnBoardingUseCase> completeSellerOnBoardingUseCaseProvider,
      Provider<GetStoreCategoriesUseCase> getStoreCategoriesUseCaseProvider,
      Provider<ValidateSignUpDetailsUseCase> validateSignUpDetailsUseCaseProvider) {
    return new OnBoardingRepositoryImpl_Factory(getLocalRegionUseCaseProvider, getLicenseTypesUseCaseProvider, getBankNamesUseCaseProvider, registerSellerUseCaseProvider, completeSellerOnBoardingUseCaseProvider, getStoreCategoriesUseCaseProvider, validateSignUpDetailsUseCaseProvider);
  }
}
