/*
 * Rebuilds ThreadMessage objects from a Parcel for Android's Parcelable machinery:
 * createFromParcel delegates to readMessage, and newArray supplies a typed ThreadMessage array.
 */
package com.lenovo.doctor.net;

import android.os.Parcel;
import android.os.Parcelable;

class ThreadMessageCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel){
        return readMessage(parcel);
    }
    @Override
    public Object[] newArray(int size){
        return createMessageArray(size);
    }
    public ThreadMessage[] createMessageArray(int size) {
        return new ThreadMessage[size];
    }

    /**
     * 读出消息体
     */
    public ThreadMessage readMessage(Parcel parcel){
        // Parcel values are read strictly in sequence, so this order must match the order the
        // fields were written; one read out of step shifts every later value.
        ThreadMessage message = new ThreadMessage();
        message.setRetunaMethodName(parcel.readString());
        message.setIntData(parcel.readInt());
        // Booleans travel as ints: only 1 becomes true, any other value false.
        message.setBooleanData(parcel.readInt() == 1);
        message.setThread(parcel.readInt() == 1);
        message.setStringData1(parcel.readString());
        message.setStringData2(parcel.readString());
        message.setStringData3(parcel.readString());
        message.setStringData4(parcel.readString());
        message.setStringData5(parcel.readString());
        message.setFloatData(parcel.readFloat());
        message.setDoubleData(parcel.readDouble());
        // The operation code travels as its resource id and is restored through
        // RequestType.fromResId, which gives null for an unknown id.
        message.setOperateCode(RequestType.fromResId(parcel.readInt()));
        message.setErrorCode(parcel.readInt());
        return message;
    }
}
