/*
 * Shows one store product's details, lets the user switch variant or delivery pincode, and adds
 * the product to the cart. onCreate binds and hides every section, reads the store, product and
 * variant ids from the launching intent, and wires the repository callback back to this activity.
 * Each onResume shows a wait dialog and requests the details. onProductDetails then reveals only
 * the sections the response fills, and sets the inStock and pincodeVerified flags that the
 * add-to-cart click checks. Pincode checks report through onPincodeVerified, and a successful add
 * reports through onActionResponse, which bumps the cart badge locally.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ListSheetCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.VariantFilterSheet;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

/**
 * Acts as its own click listener for every tappable view and as the repository's callback target.
 * Most repository callbacks are left empty because this screen only issues detail, pincode and
 * add-to-cart requests.
 */
public class CommerceProductDetailsActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, ListSheetCallback
{
    public RelativeLayout mainContainer, typeContainer, productImageContainer, changeLocationContainer, cartContainer;
    public TextView cartCountView, productNameView, categoryView, typeLabel, newPriceView, oldPriceView, noStockView, firstVariantView, secondVariantView, deliveryResultView;
    public TextView storeNameView, changeDeliveryView, shortDescView, otherDescView, productDescView;
    public ReadMoreTextView longDescriptionView;
    public RecyclerView productImagesList;
    public LinearLayout priceContainer;
    public View variantsDivider, firstVariantDivider, secondVariantDivider, locationDivider, serviceImageDivider, descriptionDivider;
    public ImageView serviceImage, typeIcon;
    public Button addToCartButton;
    public ImageButton backButton;
    public final static int INITIAL_PAGE = 0;
    public PageIndicatorView pageIndicator;
    public EditText pinCodeInput;
    /**
     * Built in onCreate with this activity as its callback. A failure before that line leaves it
     * null, and the later calls that use it sit inside try blocks that only log.
     */
    public EcommerceRepository presenter;
    /**
     * Each id stays an empty string when the matching intent extra is missing or blank, so
     * requests are still sent with "" rather than null. quantity is never changed here, so each
     * add-to-cart request asks for one unit.
     */
    public String storeId = "", productId = "", productVariantId = "", quantity = "1";
    /**
     * Both flags start false and are recomputed on each details response. pincodeVerified is also
     * changed by each pincode check. The add-to-cart click refuses to send a request unless both
     * are true.
     */
    public boolean pincodeVerified = false, inStock = false;
    public int pendingCount = 0;

    /**
     * Holds the latest details response. The variant clicks and onActionResponse read it, so they
     * depend on a response having arrived first. onActionResponse also rewrites its cart count.
     */
    public ProductDetailsDO productDetails;

    /**
     * The handler is created on the thread that builds the activity (the main thread), so posted
     * carousel runnables run on the UI thread.
     */
    public final Handler handler = new Handler();
    /**
     * Created once and then reused, so a fresh details response cancels and re-posts the same
     * instance instead of stacking more timed runs.
     */
    public Runnable refreshRunnable;

    /**
     * Runs once per activity instance. It only prepares views and ids. The first network request
     * waits for onResume, which follows onCreate in the lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commerce_product_details);

        try
        {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            cartContainer = findViewById(R.id.relativeCart);
            cartCountView = findViewById(R.id.lblCartCount);
            productImageContainer = findViewById(R.id.lytProductImg);
            productImagesList = findViewById(R.id.rvProductImg);
            pageIndicator = findViewById(R.id.pageIndicator);
            productNameView = findViewById(R.id.lblProductName);
            categoryView = findViewById(R.id.lblProductCategory);
            typeContainer = findViewById(R.id.lytType);
            typeIcon = findViewById(R.id.imgType);
            typeLabel = findViewById(R.id.lblProductType);
            priceContainer = findViewById(R.id.lytPrice);
            newPriceView = findViewById(R.id.txtNewPrice);
            oldPriceView = findViewById(R.id.txtOldPrice);
            noStockView = findViewById(R.id.lblNoStock);
            variantsDivider = findViewById(R.id.divProductVariants);
            firstVariantView = findViewById(R.id.txtFirstVariant);
            firstVariantDivider = findViewById(R.id.divFirstVariant);
            secondVariantView = findViewById(R.id.txtSecondVariant);
            secondVariantDivider = findViewById(R.id.divSecondVariant);
            locationDivider = findViewById(R.id.divLocationChange);
            storeNameView = findViewById(R.id.lblStoreName);
            changeLocationContainer = findViewById(R.id.lytChangeLocation);
            pinCodeInput = findViewById(R.id.etPinCode);
            changeDeliveryView = findViewById(R.id.lblChangeDelivery);
            deliveryResultView = findViewById(R.id.lblResultDelivery);
            descriptionDivider = findViewById(R.id.divProductDesc);
            shortDescView = findViewById(R.id.lblProductShortDesc);
            productDescView = findViewById(R.id.lblProductDesc);
            longDescriptionView = findViewById(R.id.lblProductLongDesc);
            otherDescView = findViewById(R.id.lblOtherDesc);
            addToCartButton = findViewById(R.id.btnAddCart);
            serviceImage = findViewById(R.id.productServiceImg);
            serviceImageDivider = findViewById(R.id.divProductServiceImg);

            backButton.setOnClickListener(this);
            cartContainer.setOnClickListener(this);
            firstVariantView.setOnClickListener(this);
            secondVariantView.setOnClickListener(this);
            cartCountView.setOnClickListener(this);
            changeDeliveryView.setOnClickListener(this);
            addToCartButton.setOnClickListener(this);

            // Every data-driven section starts hidden, so nothing half-filled shows while the wait
            // dialog is up. onProductDetails reveals each section only when its field has a value.
            AppUiUtils.hideViews(cartCountView, productImageContainer, productNameView, categoryView, typeContainer, deliveryResultView, priceContainer, cartContainer);
            AppUiUtils.hideViews(variantsDivider, firstVariantView, firstVariantDivider, secondVariantView, secondVariantDivider, descriptionDivider, shortDescView, productDescView, longDescriptionView);
            AppUiUtils.hideViews(locationDivider, changeLocationContainer, deliveryResultView, otherDescView, addToCartButton, serviceImage, serviceImageDivider);

            // Each extra is read twice, once for the null check and once for the blank check. An
            // empty extra keeps the "" default rather than overwriting it.
            if(getIntent().getStringExtra("storeId") != null && !getIntent().getStringExtra("storeId").equalsIgnoreCase(""))
            {
                storeId = getIntent().getStringExtra("storeId");
            }

            if(getIntent().getStringExtra("productId") != null && !getIntent().getStringExtra("productId").equalsIgnoreCase(""))
            {
                productId = getIntent().getStringExtra("productId");
            }

            if(getIntent().getStringExtra("productVariantId") != null && !getIntent().getStringExtra("productVariantId").equalsIgnoreCase(""))
            {
                productVariantId = getIntent().getStringExtra("productVariantId");
            }

            // Setting the callback field after construction is what routes the repository's
            // responses, such as onProductDetails and onError2, back into this activity.
            presenter = new EcommerceRepository(CommerceProductDetailsActivity.this);
            presenter.callback = this;
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Reloading on every resume means the badge, stock and pincode state are refreshed after
     * returning from another screen, such as the variant sheet or the cart.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        fetchProductDetails();
    }

    /**
     * Opens the wait dialog before the request. Each response path (onProductDetails or onError2)
     * dismisses it. If the call throws synchronously, the exception is only logged and the dialog
     * stays open.
     */
    public void fetchProductDetails()
    {
        AppUiUtils.showPleaseWait(CommerceProductDetailsActivity.this);

        try
        {
            presenter.loadProductDetails(storeId, productId, productVariantId);
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The whole body is one try block. A parse failure in an early section, for example a
     * non-numeric cart count or stock quantity, skips every later section, which keeps whatever
     * visibility it had before.
     */
    @Override
    public void onProductDetails(ProductDetailsDO productDetailsDO)
    {
        AppUiUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);

        try
        {
            // Two separate switches act on pincode UI. This application-level flag controls the
            // location row and cart icon, while the HIDE_PINCODE string resource further down
            // decides whether the pincode is treated as already verified.
            if(!AppApplication.hidePincode)
            {
                AppUiUtils.setViewsVisible(locationDivider, changeLocationContainer, cartContainer);
            }

            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.fitbodyculture"))
            {
                AppUiUtils.setViewsVisible(serviceImage, serviceImageDivider);
            }

            productDetails = productDetailsDO;

            // The badge reflects the server's cart count. For "3" it is shown with text "3". For a
            // present but non-positive value the badge is made visible and its text is not set
            // here. Null or blank hides it.
            if(productDetails.getTotalCartCount() != null && !productDetails.getTotalCartCount().equalsIgnoreCase(""))
            {
                if(Integer.parseInt(productDetails.getTotalCartCount()) > 0)
                {
                    AppUiUtils.setViewsVisible(cartCountView);
                    cartCountView.setText(productDetails.getTotalCartCount());
                }
                else
                {
                    AppUiUtils.setViewsVisible(cartCountView);
                }
            }
            else
            {
                AppUiUtils.hideViews(cartCountView);
            }

            // Media items feed a horizontal RecyclerView backed by the campaign banner adapter.
            // With no media the whole image block stays hidden, so the pager and indicator are
            // never touched.
            if(productDetails.getProductMedia() != null && productDetails.getProductMedia().size() > 0)
            {
                AppUiUtils.setViewsVisible(productImageContainer);

                final CampaignAdapter bannerAdapter = new CampaignAdapter(CommerceProductDetailsActivity.this
                        , productDetails.getProductMedia(), 3);

                LinearLayoutManager productListLayout = new LinearLayoutManager(CommerceProductDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
                productImagesList.setLayoutManager(productListLayout);
                productImagesList.setNestedScrollingEnabled(false);
                productImagesList.setHasFixedSize(true);
                productImagesList.setAdapter(bannerAdapter);

                // Paging and auto-scroll are only set up for two or more images. A single image
                // stays a plain, unpaged list with no indicator.
                if(productDetails.getProductMedia().size() > 1)
                {
                    AppUiUtils.setViewsVisible(pageIndicator);
                    productImagesList.setItemAnimator(new DefaultItemAnimator());
                    // A RecyclerView accepts only one fling listener, and PagerSnapHelper throws
                    // if one is already set. Because this method runs on every resume, clearing
                    // the listener first lets the snap helper attach again without that exception.
                    productImagesList.setOnFlingListener(null);
                    new PagerSnapHelper().attachToRecyclerView(productImagesList);
                    pageIndicator.setCount(bannerAdapter.getItemCount());
                    productImagesList.addOnScrollListener(new BannerCarousel(productImagesList, pageIndicator, handler));

                    // Cancels a pending run of the shared runnable before re-posting it. Otherwise
                    // each new details response would queue one more delayed run.
                    if(refreshRunnable != null)
                    {
                        handler.removeCallbacks(refreshRunnable);
                    }

                    if(refreshRunnable == null)
                    {
                        refreshRunnable = new BannerCarousel(productImagesList, pageIndicator, handler);
                    }

                    // The first carousel step runs 5000 ms after the details load, on the
                    // handler's thread.
                    handler.postDelayed(refreshRunnable, 5000);
                }
                else
                {
                    AppUiUtils.hideViews(pageIndicator);
                }
            }
            else
            {
                AppUiUtils.hideViews(productImageContainer);
            }

            if(productDetails.getProductName() != null && !productDetails.getProductName().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(productNameView);
                productNameView.setText(productDetails.getProductName());
            }
            else
            {
                AppUiUtils.hideViews(productNameView);
            }

            if(productDetails.getCategoryName() != null && !productDetails.getCategoryName().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(categoryView);
                categoryView.setText(productDetails.getCategoryName());
            }
            else
            {
                AppUiUtils.hideViews(categoryView);
            }

            if(productDetails.getProductType() != null && !productDetails.getProductType().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(typeContainer);

                // Only the three listed codes, matched case-insensitively, get an icon and label.
                // Any other non-empty type hides the whole type row, the same as an empty one.
                if(productDetails.getProductType().equalsIgnoreCase("VEG"))
                {
                    AppUiUtils.setViewsVisible(typeIcon, typeLabel);
                    typeIcon.setImageResource(R.drawable.vegetarian_food_icon);
                    typeLabel.setText("Veg");
                }
                else if(productDetails.getProductType().equalsIgnoreCase("NONVEG"))
                {
                    AppUiUtils.setViewsVisible(typeIcon, typeLabel);
                    typeIcon.setImageResource(R.drawable.non_vegetarian_food_icon);
                    typeLabel.setText("Non Veg");
                }
                else if(productDetails.getProductType().equalsIgnoreCase("VEGAN"))
                {
                    AppUiUtils.setViewsVisible(typeIcon, typeLabel);
                    typeIcon.setImageResource(R.drawable.vegan_food_icon);
                    typeLabel.setText("Vegan");
                }
                else
                {
                    AppUiUtils.hideViews(typeContainer);
                }
            }
            else
            {
                AppUiUtils.hideViews(typeContainer);
            }

            // A discounted price counts only when it is present and not "", "0" or "None". For
            // discount "450" and price "500" with symbol S, the views read "S450" and an old-price
            // "S500". For discount "0" only "S500" shows.
            String currencySymbol = AppUiUtils.getCurrencySymbol(productDetails.getCurrencyUnicode());
            String newPriceTemp = productDetails.getDiscountedPrice();

            if(newPriceTemp != null && !newPriceTemp.equals("") && !newPriceTemp.equals("0") && !newPriceTemp.equals("None"))
            {
                AppUiUtils.setViewsVisible(oldPriceView, priceContainer);
                newPriceView.setText(currencySymbol + newPriceTemp);
                oldPriceView.setText(currencySymbol + productDetails.getPrice());
            }
            else
            {
                newPriceView.setText(currencySymbol + productDetails.getPrice());
                AppUiUtils.hideViews(oldPriceView);
                AppUiUtils.setViewsVisible(priceContainer);
            }

            // Stock is the store quantity parsed as an int. "5" enables Add to Cart. "0" shows
            // "Out of Stock" in the error colour and hides the button. Null or blank hides both
            // and leaves inStock false, so the click path would report no stock.
            if(productDetails.getStoreQuantity() != null && !productDetails.getStoreQuantity().equalsIgnoreCase(""))
            {
                if(Integer.parseInt(productDetails.getStoreQuantity()) > 0)
                {
                    inStock = true;
                    AppUiUtils.hideViews(noStockView);
                    AppUiUtils.setViewsVisible(addToCartButton);
                    addToCartButton.setText("Add to Cart");
                }
                else
                {
                    inStock = false;
                    AppUiUtils.setViewsVisible(noStockView);
                    AppUiUtils.hideViews(addToCartButton);
                    noStockView.setText("Out of Stock");
                    noStockView.setTextColor(getResources().getColor(R.color.errorToast));
                }
            }
            else
            {
                inStock = false;
                AppUiUtils.hideViews(noStockView, addToCartButton);
            }

            if(productDetails.getColor() != null && !productDetails.getColor().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(firstVariantView, firstVariantDivider);
                firstVariantView.setText(productDetails.getColor());
            }
            else
            {
                AppUiUtils.hideViews(firstVariantView, firstVariantDivider);
            }

            if(productDetails.getSize() != null && !productDetails.getSize().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(secondVariantView, secondVariantDivider);
                secondVariantView.setText(productDetails.getSize());
            }
            else
            {
                AppUiUtils.hideViews(secondVariantView, secondVariantDivider);
            }

            // The variant rows are first shown or hidden from colour and size, then this flag can
            // override them. Only "1" keeps them. The shared divider appears only if at least one
            // row survived. Any other value hides every variant view.
            if(productDetails.getShowVariant() != null && productDetails.getShowVariant().equalsIgnoreCase("1"))
            {
                if(firstVariantView.getVisibility() == View.VISIBLE || secondVariantView.getVisibility() == View.VISIBLE)
                {
                    AppUiUtils.setViewsVisible(variantsDivider);
                }
                else
                {
                    AppUiUtils.hideViews(variantsDivider);
                }
            }
            else
            {
                AppUiUtils.hideViews(firstVariantView, firstVariantDivider, secondVariantView, secondVariantDivider, variantsDivider);
            }

            if(productDetails.getStoreName() != null && !productDetails.getStoreName().equalsIgnoreCase(""))
            {
                if(AppApplication.packageName.equalsIgnoreCase("com.ydl.genuinemeatandseafoods"))
                {
                    AppUiUtils.hideViews(storeNameView);
                }
                else
                {
                    AppUiUtils.setViewsVisible(storeNameView);
                }

                // The store name becomes a tappable span placed after a fixed prefix. For name
                // "Corner Shop", the prefix "Store Name - " is 13 characters, the text is 24 long,
                // so start = 24 - 11 = 13 and end = 24, covering just the name.
                final SpannableStringBuilder sb = new SpannableStringBuilder();

                final String textBold = productDetails.getStoreName();
                sb.append("Store Name - ");
                sb.append(textBold);
                int start = sb.length() - textBold.length();
                int end = sb.length();
                sb.setSpan(new ProductLinkSpan(CommerceProductDetailsActivity.this, productDetailsDO, 0), start, end, 0);

                // LinkMovementMethod is what delivers taps to the clickable span. Without it the
                // store name would render as plain text that ignores clicks.
                storeNameView.setMovementMethod(LinkMovementMethod.getInstance());
                storeNameView.setText(sb, TextView.BufferType.SPANNABLE);
            }
            else
            {
                AppUiUtils.hideViews(storeNameView);
            }

            // When the resource flag is "1", the default pincode from resources is saved as the
            // cart pincode and treated as verified without asking the server. The delivery result
            // line stays hidden.
            if(getResources().getString(R.string.HIDE_PINCODE).equalsIgnoreCase("1"))
            {
                AppUiUtils.hideViews(deliveryResultView);
                AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", getResources().getString(R.string.DEFAULT_PINCODE));
                pincodeVerified = true;
            }
            else
            {
                // With no saved pincode the user has not chosen one yet, so add-to-cart stays
                // blocked until a check passes.
                if(AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase(""))
                {
                    AppUiUtils.hideViews(deliveryResultView);
                    pincodeVerified = false;
                }
                else
                {
                    pinCodeInput.setText(AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""));

                    // With a saved pincode, the input is prefilled and the server's per-product
                    // verification flag in the details response decides the state. Only "1" counts
                    // as deliverable.
                    if(productDetails.getIsProductVerified() != null && productDetails.getIsProductVerified().equalsIgnoreCase("1"))
                    {
                        pincodeVerified = true;
                        AppUiUtils.setViewsVisible(deliveryResultView);
                        deliveryResultView.setTextColor(getResources().getColor(R.color.blue));
                        deliveryResultView.setText("Delivery available on this pincode");
                    }
                    else
                    {
                        pincodeVerified = false;
                        AppUiUtils.setViewsVisible(deliveryResultView);
                        deliveryResultView.setTextColor(getResources().getColor(R.color.red));
                        deliveryResultView.setText("Delivery not available on this pincode");
                    }
                }
            }

            if(productDetails.getShortDescription() != null && !productDetails.getShortDescription().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(shortDescView);
                shortDescView.setText(productDetails.getShortDescription());
            }
            else
            {
                AppUiUtils.hideViews(shortDescView);
            }

            if(productDetails.getLongDescription() != null && !productDetails.getLongDescription().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(longDescriptionView);
                longDescriptionView.setText(productDetails.getLongDescription());
            }
            else
            {
                AppUiUtils.hideViews(longDescriptionView);
            }

            // Builds one multi-line block from whichever nutrition fields are present, in a fixed
            // order. For protein "20" and fats "5" it becomes "Protein : 20 g\nFats : 5 g". The
            // newline prefix is used only once something has already been appended, so there is
            // never a leading blank line.
            SpannableStringBuilder otherDesc = new SpannableStringBuilder();

            if(productDetails.getProtein() != null && !productDetails.getProtein().equalsIgnoreCase(""))
            {
                otherDesc.append("Protein : " + productDetails.getProtein() + " g");
            }

            if(productDetails.getCalories() != null && !productDetails.getCalories().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nCalories : " + productDetails.getCalories() + " g");
                }
                else
                {
                    otherDesc.append("Calories : " + productDetails.getCalories() + " g");
                }
            }

            if(productDetails.getFats() != null && !productDetails.getFats().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nFats : " + productDetails.getFats() + " g");
                }
                else
                {
                    otherDesc.append("Fats : " + productDetails.getFats() + " g");
                }
            }

            if(productDetails.getFiber() != null && !productDetails.getFiber().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nFiber : " + productDetails.getFiber() + " g");
                }
                else
                {
                    otherDesc.append("Fiber : " + productDetails.getFiber() + " g");
                }
            }

            if(productDetails.getCarbs() != null && !productDetails.getCarbs().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nCarbs : " + productDetails.getCarbs() + " g");
                }
                else
                {
                    otherDesc.append("Carbs : " + productDetails.getCarbs() + " g");
                }
            }

            // From here on the values are appended with no " g" unit suffix, unlike the five
            // fields above.
            if(productDetails.getBCAA() != null && !productDetails.getBCAA().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nBCAA : " + productDetails.getBCAA());
                }
                else
                {
                    otherDesc.append("BCAA : " + productDetails.getBCAA());
                }
            }

            if(productDetails.getEAA() != null && !productDetails.getEAA().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nEAA : " + productDetails.getEAA());
                }
                else
                {
                    otherDesc.append("EAA : " + productDetails.getEAA());
                }
            }

            if(productDetails.getKCL() != null && !productDetails.getKCL().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nKCL : " + productDetails.getKCL());
                }
                else
                {
                    otherDesc.append("KCL : " + productDetails.getKCL());
                }
            }

            if(productDetails.getGlutamicAcid() != null && !productDetails.getGlutamicAcid().equalsIgnoreCase(""))
            {
                if(otherDesc.length() > 0)
                {
                    otherDesc.append("\nGlutamic ACID : " + productDetails.getGlutamicAcid());
                }
                else
                {
                    otherDesc.append("Glutamic ACID : " + productDetails.getGlutamicAcid());
                }
            }

            // An empty builder means none of the nutrition fields had a value, so the view is
            // hidden rather than showing blank text.
            if(otherDesc.length() > 0)
            {
                AppUiUtils.setViewsVisible(otherDescView);
                otherDescView.setText(otherDesc);
            }
            else
            {
                AppUiUtils.hideViews(otherDescView);
            }

            // This check must run after the three description views are set above, since it reads
            // their visibility. The divider and heading show when at least one has content.
            if(shortDescView.getVisibility() == View.VISIBLE || longDescriptionView.getVisibility() == View.VISIBLE || otherDescView.getVisibility() == View.VISIBLE)
            {
                AppUiUtils.setViewsVisible(descriptionDivider, productDescView);
            }
            else
            {
                AppUiUtils.hideViews(descriptionDivider, productDescView);
            }
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onProductList(ProductListDO productListDO)
    {
        // Not Implemented
    }

    @Override
    public void onStoreList(StoreListDO storeListDO)
    {
        // Not Implemented
    }

    @Override
    public void onStoreInfo(StoreInfoDO storeInfoDO)
    {
        // Not Implemented
    }

    @Override
    public void onCategoryList(CategoryListDO categoryListDO)
    {
        // Not Implemented
    }

    /**
     * Handles the server answer to updatePincode. Only a status of "1" marks the pincode
     * deliverable and unblocks add-to-cart. A null or any other value blocks it and shows the red
     * message.
     */
    @Override
    public void onPincodeVerified(ProductPincodeVerification productPincodeVerification)
    {
        AppUiUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);

        try
        {
            if(productPincodeVerification.getProductVerificationStatus() != null && productPincodeVerification.getProductVerificationStatus().equalsIgnoreCase("1"))
            {
                pincodeVerified = true;
                AppUiUtils.setViewsVisible(deliveryResultView);
                deliveryResultView.setTextColor(getResources().getColor(R.color.blue));
                deliveryResultView.setText("Delivery available on this pincode");
            }
            else
            {
                pincodeVerified = false;
                AppUiUtils.setViewsVisible(deliveryResultView);
                deliveryResultView.setTextColor(getResources().getColor(R.color.red));
                deliveryResultView.setText("Delivery not available on this pincode");
            }
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onOrderHistory(OrderHistoryListDO orderHistoryListDO)
    {
        // Not Implemented
    }

    @Override
    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionMakePaymentDO)
    {
        // Not Implemented
    }

    @Override
    public void onSubscriptionSlots(SubscriptionSlotDO subscriptionSlotDO)
    {
        // Not Implemented
    }

    @Override
    public void onProductFilter(ProductFilterDO productFilterDO)
    {
        // Not Implemented
    }

    @Override
    public void onSimpleResponse(BaseResponseDO baseResponseDO)
    {
        // Not Implemented
    }

    @Override
    public void onAddressList(AddressListDO addressListDO)
    {
        // Not Implemented
    }

    @Override
    public void onAddressDeleted()
    {
        // Not Implemented
    }

    @Override
    public void onOrderPayment(OrderPaymentDO orderPaymentDO)
    {
        // Not Implemented
    }

    @Override
    public void onPaymentStatus(PaymentStatusDO paymentStatusDO)
    {
        // Not Implemented
    }

    @Override
    public void onCartList(CartListDO cartListDO)
    {
        // Not Implemented
    }

    @Override
    public void onCartCleared()
    {
        // Not Implemented
    }

    @Override
    public void onProductSearchResults(ProductListDO productListDO)
    {
        // Not Implemented
    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO)
    {
        // Not Implemented
    }

    @Override
    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO)
    {
        // Not Implemented
    }

    @Override
    public void onFilteredProductList(ProductListDO productListDO)
    {
        // Not Implemented
    }

    @Override
    public void onRequestStarted()
    {

    }

    /**
     * Re-checks the saved pincode and then reloads the details, so the delivery message, stock and
     * cart badge reflect the server state after the finished request.
     */
    @Override
    public void onRequestFinished()
    {
        try
        {
            // The pincode read from preferences is written back unchanged inside updatePincode
            // before it is sent, so this step re-verifies the current value rather than changing
            // it.
            updatePincode(AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""));
            fetchProductDetails();
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Any failed request lands here. The wait dialog is closed, and the snackbar's retry action
     * hands the message to the listener it creates.
     */
    @Override
    public void onError2(String message)
    {
        AppUiUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);

        try
        {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new HomeFeatureClickListener(13, CommerceProductDetailsActivity.this, message));
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * All click handling is keyed on view ids. An id not listed here does nothing.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.backBtn:
                finish();
                break;

            // The badge and the cart icon both open the cart listing. This screen is finished, so
            // back from the cart does not return here.
            case R.id.lblCartCount:
            case R.id.relativeCart:
                startActivity(new Intent(CommerceProductDetailsActivity.this, CartProductListingActivity.class));
                finish();
                break;

            case R.id.txtFirstVariant:
                if(productDetails.getColorVarients() != null && productDetails.getColorVarients().size() > 0)
                {
                    // The variant sheet is configured through its static fields. Both colour and
                    // size lists are passed either way, and filterType records which row was
                    // tapped. A row with an empty variant list opens nothing.
                    VariantFilterSheet.firstOptions = productDetails.getColorVarients();
                    VariantFilterSheet.secondOptions = productDetails.getSizeVarients();
                    VariantFilterSheet.filterType = "first";

                    VariantFilterSheet variantFilterSheet = new VariantFilterSheet();
                    variantFilterSheet.show(getSupportFragmentManager(), "");
                }
                break;

            case R.id.txtSecondVariant:
                if(productDetails.getSizeVarients() != null && productDetails.getSizeVarients().size() > 0)
                {
                    VariantFilterSheet.firstOptions = productDetails.getColorVarients();
                    VariantFilterSheet.secondOptions = productDetails.getSizeVarients();
                    VariantFilterSheet.filterType = "second";

                    VariantFilterSheet variantFilterSheet = new VariantFilterSheet();
                    variantFilterSheet.show(getSupportFragmentManager(), "");
                }
                break;

            // The keyboard is hidden first so the dialog or toast is not covered.
            case R.id.lblChangeDelivery:
                AppUiUtils.hideKeyboard(CommerceProductDetailsActivity.this, mainContainer);

                if(!ViewInflater.textEquals(pinCodeInput, ""))
                {
                    // A new pincode only triggers the confirmation, which warns that the cart will
                    // be emptied. Entering the pincode already saved does nothing at all, so no
                    // request is sent.
                    if(!AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase(pinCodeInput.getText().toString()))
                    {
                        AppUiUtils.showConfirmDialogCancelable(CommerceProductDetailsActivity.this
                                , "If you change the pincode then previously added products will be removed from cart", "Alert"
                                , "Ok", "Cancel", new DialogActionListener(CommerceProductDetailsActivity.this, 1), true, false);
                    }
                }
                else
                {
                    AppUiUtils.showErrorToast(CommerceProductDetailsActivity.this, "Enter valid pincode");
                }
                break;

            case R.id.btnAddCart:
                // Adding is allowed if either online payment or cash payment is enabled. After
                // that the pincode check is applied before the stock check, so an unverified
                // pincode is reported even when the item is also out of stock.
                if(AppApplication.isPaymentEnabled || AppApplication.isAllowedEcommerceCashPayment)
                {
                    AppUiUtils.hideKeyboard(CommerceProductDetailsActivity.this, mainContainer);

                    if(pincodeVerified)
                    {
                        if(inStock)
                        {
                            AppUiUtils.showPleaseWait(CommerceProductDetailsActivity.this);

                            try
                            {
                                presenter.addToCart(productId, productVariantId, quantity, "");
                            }
                            catch (Exception e)
                            {
                                AppLogger.debug(e.getLocalizedMessage());
                            }
                        }
                        else
                        {
                            AppUiUtils.showAlertDialog(CommerceProductDetailsActivity.this, "Stock not available", "Alert");
                        }
                    }
                    else
                    {
                        AppUiUtils.showAlertDialog(CommerceProductDetailsActivity.this, "Please verify the pincode before add the product in the cart", "Alert");
                    }
                }
                else
                {
                    AppUiUtils.showAlertDialog(CommerceProductDetailsActivity.this, "Contact your fitness center for more info on payments", "Payments Disabled");
                }
                break;
        }
    }

    /**
     * Saves the pincode before sending it, so the verification request and any later screen read
     * the same stored value. The wait dialog opened here is closed in onPincodeVerified or
     * onError2.
     */
    public void updatePincode(String pincode)
    {
        AppUiUtils.showPleaseWait(CommerceProductDetailsActivity.this);

        try
        {
            AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", pincode);
            presenter.verifyPincode(storeId, productId, productVariantId, AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", ""));
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Runs after a successful add-to-cart and updates the badge locally instead of reloading. A
     * count of "3" becomes "4", and an empty count becomes "1". The snackbar offers a shortcut to
     * the cart.
     */
    @Override
    public void onActionResponse(BaseResponseDO actionResponse)
    {
        AppUiUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);

        try
        {
            if(!productDetails.getTotalCartCount().equalsIgnoreCase(""))
            {
                AppUiUtils.setViewsVisible(cartCountView);

                // The stored details object is updated too, so a second add on the same screen
                // counts up from the new value. A later details reload replaces it with the
                // server's count.
                int updatedCount = Integer.parseInt(productDetails.getTotalCartCount()) + 1;
                productDetails.setTotalCartCount(String.valueOf(updatedCount));

                cartCountView.setText(productDetails.getTotalCartCount());
            }
            else
            {
                AppUiUtils.setViewsVisible(cartCountView);

                productDetails.setTotalCartCount("1");
                cartCountView.setText("1");
            }

            AppUiUtils.showSnackbarWithAction(mainContainer, actionResponse.getMessage(), "View Cart"
                    , new ClickActionDispatcher(CommerceProductDetailsActivity.this, 20));
        }
        catch (Exception e)
        {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
