/*
 * Rebuilds an HttpReturnMessage from a parcel by reading content, exception and success in the
 * order HttpReturnMessage.writeToParcel writes them, so the two methods must change together.
 */
package com.lenovo.doctor.net;

import android.os.Parcel;
import android.os.Parcelable;

class HttpReturnMessageCreator
  implements Parcelable.Creator<HttpReturnMessage>
{
  /**
   * Stored but never read.
   */
  final HttpReturnMessage owner;

  HttpReturnMessageCreator(HttpReturnMessage owner)
  {
    this.owner = owner;
  }

  @Override
  public HttpReturnMessage createFromParcel(Parcel parcel)
  {
    return createMessage(parcel);
  }

  public HttpReturnMessage createMessage(Parcel parcel)
  {
    HttpReturnMessage message = new HttpReturnMessage();
    message.setResultContent(parcel.readString());
    message.setResultException((Exception) parcel.readSerializable());
    // Only 1 means true, matching the 1 or 0 that writeToParcel writes.
    message.setSuccess(parcel.readInt() == 1);
    return message;
  }

  @Override
  public HttpReturnMessage[] newArray(int size)
  {
    return createArray(size);
  }

  public HttpReturnMessage[] createArray(int size)
  {
    return new HttpReturnMessage[size];
  }
}
