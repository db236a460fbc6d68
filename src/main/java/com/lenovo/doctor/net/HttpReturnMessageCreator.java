package com.lenovo.doctor.net;

import android.os.Parcel;
import android.os.Parcelable;

class HttpReturnMessageCreator
  implements Parcelable.Creator<HttpReturnMessage>
{
  final HttpReturnMessage owner;

  HttpReturnMessageCreator(HttpReturnMessage paramHttpReturnMessage)
  {
    this.owner = paramHttpReturnMessage;
  }

  @Override
  public HttpReturnMessage createFromParcel(Parcel paramParcel)
  {
    return createMessage(paramParcel);
  }

  public HttpReturnMessage createMessage(Parcel paramParcel)
  {
    HttpReturnMessage localHttpReturnMessage = new HttpReturnMessage();
    localHttpReturnMessage.setResultContent(paramParcel.readString());
    localHttpReturnMessage.setResultException((Exception) paramParcel.readSerializable());
    localHttpReturnMessage.setSuccess(paramParcel.readInt() == 1);
    return localHttpReturnMessage;
  }

  @Override
  public HttpReturnMessage[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }

  public HttpReturnMessage[] createArray(int paramInt)
  {
    return new HttpReturnMessage[paramInt];
  }
}
