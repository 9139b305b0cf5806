package apiserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.viewModel.classes.interfaces.ClassesBOInterface;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.interfaces.EcommerceInterface;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Requests go through the app's own Retrofit interfaces; answers are read into its DO classes. */
public class ApiServerTest {
    private static final String FORM = "application/x-www-form-urlencoded";
    private final Gson gson = new Gson();
    private ApiServer server;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private <T> T data(BaseResponseDO response, Class<T> type) {
        assertEquals("success", response.getStatus());
        return gson.fromJson(gson.toJsonTree(response.getData()), type);
    }

    @Test
    public void productsAddedToTheCartAreListedWithTheirTotal() throws Exception {
        EcommerceInterface store = retrofit.create(EcommerceInterface.class);
        store.addUpdateProductCart("key", FORM, "101", "", "2101", "1", "2").execute();
        store.addUpdateProductCart("key", FORM, "101", "", "2103", "3", "1").execute();

        CartListDO cart = data(store.CartList("key", FORM, "101", "", "", "0", "").execute().body(), CartListDO.class);
        assertEquals(2, cart.getCartList().size());
        assertEquals("5050", cart.getTotalPrice());
        CartListDO otherMember = data(store.CartList("key", FORM, "102", "", "", "0", "").execute().body(), CartListDO.class);
        assertEquals(0, otherMember.getCartList().size());
    }

    @Test
    public void aBookedClassIsListedAsBookedUntilCancelled() throws Exception {
        ClassesBOInterface classes = retrofit.create(ClassesBOInterface.class);
        classes.addAttendedClass("key", FORM, "101", "1201", "", "0").execute();
        ClassListDO booked = data(classes.classesList("key", FORM, "101", "", "", "0", "").execute().body(), ClassListDO.class);
        assertEquals("1", booked.getClassList().get(0).getIsBooked());

        classes.cancelAttendedClass("key", FORM, "101", "1201", "", "0").execute();
        ClassListDO cancelled = data(classes.classesList("key", FORM, "101", "", "", "0", "").execute().body(), ClassListDO.class);
        assertEquals("0", cancelled.getClassList().get(0).getIsBooked());
    }

    @Test
    public void signInChecksThePasswordAndReportsExpiry() throws Exception {
        assertEquals("error", signIn("M101", "wrong").getStatus());
        assertEquals("0", data(signIn("M101", "pass101"), AuthenticationDO.class).getChecklist().getIsExpired());
        assertEquals("1", data(signIn("M102", "pass102"), AuthenticationDO.class).getChecklist().getIsExpired());
    }

    private BaseResponseDO signIn(String memberId, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "member-id-sign-in/")
                .post(new FormBody.Builder().add("MemberId", memberId).add("Password", password).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return gson.fromJson(body, BaseResponseDO.class);
    }
}
