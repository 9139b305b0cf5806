/*
 * Declares two form-encoded POST endpoints for chat, each returning a Call of BaseResponseDO and
 * sending TrainerUserId, TrainerId and CustomerUserId. The header names here are lowercase; HTTP
 * header names are case-insensitive, so these match the Authorization header used elsewhere.
 */
package com.zaldeto.arccustomerapp.viewModel.chat.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChatBOInterface {

    /**
     * Adds ChatId to the three identity fields that sendInvite sends.
     */
    @FormUrlEncoded
    @POST("update-chat-id/")
    Call<BaseResponseDO> updateChatId(@Header("authorization") String authorization,
                                      @Header("content-type") String content_type,
                                      @Field("TrainerUserId") String trainerUserId,
                                      @Field("TrainerId") String trainerId,
                                      @Field("CustomerUserId") String customerUserId,
                                      @Field("ChatId") String chatId);


    /**
     * Sends only the three identity fields, with no chat id.
     */
    @FormUrlEncoded
    @POST("send-chat-invite/")
    Call<BaseResponseDO> sendInvite(@Header("authorization") String authorization,
                                    @Header("content-type") String content_type,
                                    @Field("TrainerUserId") String trainerUserId,
                                    @Field("TrainerId") String trainerId,
                                    @Field("CustomerUserId") String customerUserId);


}
