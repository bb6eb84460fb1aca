/*
 * Shows the welcome screen, which starts a Facebook or Google sign-in or opens the register or
 * login screens. doOnCreate builds the Google client and registers the Facebook callback before it
 * wires the buttons, so both exist before any click. A Facebook login returns its access token
 * through the callback registered on the shared LoginManager. A Google login returns through
 * onActivityResult under REQUEST_GOOGLE_ID_TOKEN and yields a server auth code. Either credential
 * goes to the view model, and only when it reports success are the completion analytics events
 * sent and the activity replaced by the home screen.
 */
package com.symebex.app.ui.account.welcome;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.symebex.app.R;
import com.symebex.app.databinding.ActivityWelcomeBinding;
import com.symebex.app.shared.analytics.adjust.AdjustEventInfo;
import com.symebex.app.shared.analytics.adjust.AdjustUtil;
import com.symebex.app.shared.facebook.FacebookUtil;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.ui.account.login.LoginActivity;
import com.symebex.app.ui.account.register.RegisterActivity;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.home.HomeActivity;

import java.util.Arrays;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeViewModel> {

  /**
   * Request code that onActivityResult matches to send the result to the Google handler; other
   * codes are left to the Facebook callback manager and the base class.
   */
  private static final int REQUEST_GOOGLE_ID_TOKEN = 9001;
  /**
   * Created in setupFacebook and given every activity result, so the Facebook SDK can deliver the
   * login outcome to the registered callback.
   */
  private CallbackManager facebookCallbackManager;
  private GoogleSignInClient googleSignInClient;

  @Override
  protected Class<WelcomeViewModel> viewModelClass() {
    return WelcomeViewModel.class;
  }

  @Override
  protected void doOnCreate() {
    super.doOnCreate();

    setupGoogle();
    setupFacebook();
    setupUi();
  }

  //region GOOGLE
  private void setupGoogle() {

    // Asks for the account email and a server auth code; handleGoogleLoginResult later reads the
    // auth code and sends it to the view model.
    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions
        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
        .build();

    googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
  }
  //endregion

  //region FACEBOOK
  private void setupFacebook(){
    facebookCallbackManager = CallbackManager.Factory.create();
    // The callback is registered on the LoginManager singleton, but it only receives the results
    // that facebookCallbackManager is given in onActivityResult.
    LoginManager.getInstance().registerCallback(facebookCallbackManager,
        new FacebookCallback<LoginResult>() {
          @Override
          public void onSuccess(LoginResult loginResult) {
            String accessToken = loginResult.getAccessToken().getToken();
            facebookLoginInApp(accessToken);
          }

          @Override
          public void onCancel() {
          }

          @Override
          public void onError(FacebookException exception) {
            // On an authorization failure any current Facebook session is logged out; every error,
            // of any type, is then shown with its message.
            if (exception instanceof FacebookAuthorizationException){
              if (AccessToken.getCurrentAccessToken() != null){
                LoginManager.getInstance().logOut();
              }
            }
            showErrorInFlashBar(exception.getMessage());
          }
        });
  }
  //endregion

  private void setupUi() {
    bind.bFacebook.setOnClickListener(this::facebookLogin);
    bind.bGoogle.setOnClickListener(this::googleLogin);
    bind.bRegister.setOnClickListener(v -> {
      navigateToActivity(RegisterActivity.class);
    });
    bind.bLogin.setOnClickListener(v -> {
      navigateToActivity(LoginActivity.class);
    });
  }

  public void facebookLogin(View view) {
    AdjustUtil.trackEvent(AdjustEventInfo.SOCIAL_AUTH_START, new Pair<>("type", "facebook"));

    // Logging out first drops any cached Facebook session, so the callback receives the token from
    // this attempt rather than an earlier one.
    LoginManager.getInstance().logOut();
    LoginManager
        .getInstance()
        .logInWithReadPermissions(this, Arrays.asList(
            FacebookUtil.Key.PUBLIC_PROFILE.toString(),
            FacebookUtil.Key.EMAIL.toString(),
            FacebookUtil.Key.USER_GENDER.toString()));
  }

  public void googleLogin(View view) {
    AdjustUtil.trackEvent(AdjustEventInfo.SOCIAL_AUTH_START, new Pair<>("type", "google"));
    // The result comes back to onActivityResult under REQUEST_GOOGLE_ID_TOKEN.
    startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_GOOGLE_ID_TOKEN);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Every result goes to the Facebook manager first; it acts only on its own request codes, so
    // the Google check below can run on the same call.
    facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_GOOGLE_ID_TOKEN) {
      handleGoogleLoginResult(data);
    }
  }

  private void handleGoogleLoginResult(Intent data) {

    try {
      // getResult throws ApiException when the sign-in failed or was cancelled; both catch blocks
      // only log, so a failed sign-in leaves the user on this screen.
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

      GoogleSignInAccount account = task.getResult(ApiException.class);
      String authCode = account.getServerAuthCode();

      googleLoginInApp(authCode);

      // The Google client is signed out right after the code is handed over, so the next
      // googleLogin does not reuse this signed-in account.
      googleSignInClient.signOut();
    } catch (ApiException e) {
      e.printStackTrace();
      CrashlyticsUtil.log(e);
    } catch (Exception e) {
      e.printStackTrace();
      CrashlyticsUtil.log(e);
    }
  }

  private void facebookLoginInApp(String accessToken){

    // The callback receives only a success flag; on false it returns without sending events or
    // navigating, so the user stays on this screen.
    vm.facebookLogin(accessToken, success -> {
      if (!success){
        return;
      }

      adjustEvent("facebook");
      facebookEvent(FacebookUtil.RegistrationMethod.FACEBOOK);
      toHome();
    });
  }

  private void googleLoginInApp(String authCode) {

    vm.googleLogin(authCode, success -> {
      if (!success) {
        return;
      }

      adjustEvent("google");
      facebookEvent(FacebookUtil.RegistrationMethod.GOOGLE);
      toHome();
    });
  }

  private void adjustEvent(String type){
    AdjustUtil.trackEvent(AdjustEventInfo.SOCIAL_AUTH_COMPLETE, new Pair<>("type", type));
  }

  private void facebookEvent(FacebookUtil.RegistrationMethod registrationMethod){
    FacebookUtil.completedRegisterEvent(this, registrationMethod);
  }

  /**
   * finish removes the welcome screen from the back stack, so pressing back from home does not
   * return to it.
   */
  private void toHome(){
    navigateToActivity(HomeActivity.class);
    finish();
  }

  public void onTermsClicked(View view) {
    WebViewHelper.termsPrivacy(this);
  }

  @Override
  public int layoutId() {
    return R.layout.activity_welcome;
  }
}
