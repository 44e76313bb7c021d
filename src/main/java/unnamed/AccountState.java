/*
 * The state of the app's account as it is stored: whether someone is signed in, the signed-in
 * account and its data, and the revoke future of the account's notifications. DEFAULT_INSTANCE
 * is the state with nobody signed in. As stored (a key-value store's bytes, which MessageParser
 * reads), it is a message whose one field on the wire is signedIn; no file shows its number, so it
 * is field 1. The account, its data and the futures are the running app's and are not stored.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AccountState extends GeneratedMessageLite {
  public static final AccountState DEFAULT_INSTANCE = new AccountState();

  static {
    GeneratedMessageLite.registerDefaultInstance(AccountState.class, DEFAULT_INSTANCE);
  }

  public int bitField;

  public int version;
  public boolean signedIn;
  public AccountData account;
  public String accountId;
  public Object representation;
  public ListenableFuture revokeFuture;

  public AccountData data() {
    return account;
  }

  public String getAccountId() {
    return accountId;
  }

  public Object getRepresentation() {
    return representation;
  }

  public ListenableFuture getRevokeFuture() {
    return revokeFuture;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
    return switch (methodToInvoke) {
      case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED -> null;
      case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
          "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
          new Object[] {"bitField", "signedIn"});
      case NEW_MUTABLE_INSTANCE -> new AccountState();
      case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
      };
      case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
      case GET_PARSER -> getParserForClass(AccountState.class);
      default -> null;
    };
  }
}
