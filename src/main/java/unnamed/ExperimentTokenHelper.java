/*
 * Merges experiment tokens into a Clearcut event builder, and gathers country-specific string
 * lists from registered contributors. addExperimentTokens collects one ExperimentTokens for each
 * TokenEntry from the supplier. It also takes one for each builder token name that the resolver
 * maps to an entry. It folds them all into a single ExperimentTokens and appends that result, plus
 * the contributing names, to the builder. collectTokens reads an AtomicReference holding one
 * contributor or an array of them, and lets each append to a shared list builder. Instances only
 * create four empty concurrent maps and an unset initialization flag.
 */
package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.common.base.Supplier;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ExperimentTokenHelper implements ExperimentTokenStore {
    /**
     * The event must be a ClearcutEventBuilder, or the cast throws ClassCastException. The
     * supplier must return a Set of TokenEntry, and the resolver maps a token name String to a
     * TokenEntry or to null.
     */
    public static void addExperimentTokens(LoggableEvent event, Supplier supplier, Transformer resolver) {
        // tokens and raw grow together: each token added brings its name into raw. Because raw is
        // a set, duplicate names collapse, while tokens keeps every entry.
        List tokens = new ArrayList();
        Set raw = new HashSet();
        ClearcutEventBuilder builder = (ClearcutEventBuilder) event;

        ExperimentTokens real;

        builder.entries.isEmpty();
        // Every supplied entry contributes unconditionally; a null supplier result makes the
        // enhanced for loop throw NullPointerException.
        for (TokenEntry entry : (Set<TokenEntry>) supplier.get()) {
            tokens.add(entry.tokens);
            raw.add(entry.name);
        }

        if (builder.tokenNames != null) {
            for (String v : (List<String>) builder.tokenNames) {
                // Names the resolver maps to null are skipped, so they add neither a token nor a
                // name.
                TokenEntry tkns = (TokenEntry) resolver.transform(v);
                if (tkns != null) {
                    tokens.add(tkns.tokens);
                    raw.add(v);
                }
            }
        }

        // With no tokens at all, the builder is left unchanged and the deidentification check
        // below never runs.
        if (!tokens.isEmpty()) {
            if (tokens.isEmpty()) {
                real = ExperimentTokens.b;
            } else if (tokens.size() == 1) {
                // A single token is used as is rather than rebuilt.
                real = (ExperimentTokens) tokens.get(0);
            } else {
                // The merged tag is the shared tag of all tokens, or empty if they differ.
                String tag = "";
                if (!tokens.isEmpty()) {
                    tag = ((ExperimentTokens) tokens.get(0)).c;
                    Iterator iterator = tokens.iterator();

                    while (iterator.hasNext()) {
                        String tag2 = ((ExperimentTokens) iterator.next()).c;

                        // Reference equality or equals() keeps the tag, so two null tags count as
                        // equal and an all-null list yields a null tag; example: tags a, a, b give
                        // the empty tag.
                        if (tag != tag2 && (tag == null || !tag.equals(tag2))) {
                            tag = "";
                            break;
                        }
                    }
                }

                byte[][] downloadedBlobs = ExperimentTokens.a(tokens, new DownloadedBlobsGetter());
                byte[][] historical = ExperimentTokens.a(tokens, new HistoricalTokensGetter());
                byte[][] persistent = ExperimentTokens.a(tokens, new PersistentTokensGetter());
                byte[][] ephemeral = ExperimentTokens.a(tokens, new EphemeralTokensGetter());
                // Offline tokens (field i) are concatenated in list order. The result stays null
                // unless at least one token has a non-null i. Example: i arrays [1,2], null and
                // [3] give count 3 and the array [1,2,3].
                boolean firstNull = true;
                int offlineTokenCount = 0;

                int[] serializedOfflineTokens;
                for (ExperimentTokens token : (List<ExperimentTokens>) tokens) {
                    if (token != null && token.i != null) {
                        firstNull = false;
                        serializedOfflineTokens = token.i;
                        offlineTokenCount = offlineTokenCount + serializedOfflineTokens.length;
                    }
                }

                int index;
                if (firstNull) {
                    serializedOfflineTokens = null;
                } else {
                    serializedOfflineTokens = new int[offlineTokenCount];
                    index = 0;
                    Iterator iterator = tokens.iterator();

                    while (iterator.hasNext()) {
                        ExperimentTokens token = (ExperimentTokens) iterator.next();
                        if (token != null && token.i != null) {
                            for (int offlineToken : token.i) {
                                serializedOfflineTokens[index] = offlineToken;
                                index++;
                            }
                        }
                    }
                }

                // Pseudonymous tokens combine each token's single d entry followed by its j
                // entries. offlineTokenCount is reused here as an all-absent flag: it starts at 1
                // and drops to 0 once any d or j is non-null.
                byte[][] pseudonymousTokens;
                index = 0;
                offlineTokenCount = 1;

                // Example: a token with d=X and j=null, then one with d=null and j=[Y,Z], give
                // index 3 and the array [X, Y, Z].
                for (ExperimentTokens token : (List<ExperimentTokens>) tokens) {
                    if (token != null && token.d != null) {
                        index++;
                        offlineTokenCount = 0;
                    }

                    if (token != null && token.j != null) {
                        int tokenCount = index;
                        pseudonymousTokens = token.j;
                        int length = pseudonymousTokens.length;
                        index = tokenCount + length;
                        offlineTokenCount = 0;
                    }
                }

                // When no token had d or j, the result is null rather than an empty array.
                if (offlineTokenCount != 0) {
                    pseudonymousTokens = null;
                } else {
                    pseudonymousTokens = new byte[index][];
                    index = 0;

                    for (ExperimentTokens token : (List<ExperimentTokens>) tokens) {
                        if (token != null && token.d != null) {
                            pseudonymousTokens[index] = token.d;
                            index++;
                        }

                        if (token != null && token.j != null) {
                            byte[][] tokenArray = token.j;

                            for (byte[] manyTokenArray : tokenArray) {
                                pseudonymousTokens[index] = manyTokenArray;
                                index++;
                            }
                        }
                    }
                }

                // Field k is concatenated like field i: null when no token has k, otherwise every
                // element in list order.
                boolean firstIntNull = true;
                int someIntCount = 0;

                int[] someIntArray;
                for (ExperimentTokens token : (List<ExperimentTokens>) tokens) {
                    if (token != null && token.k != null) {
                        firstIntNull = false;
                        someIntArray = token.k;
                        someIntCount = someIntCount + someIntArray.length;
                    }
                }

                if (firstIntNull) {
                    someIntArray = null;
                } else {
                    someIntArray = new int[someIntCount];
                    index = 0;

                    for (ExperimentTokens token : (List<ExperimentTokens>) tokens) {
                        if (token != null && token.k != null) {
                            for (int integer : token.k) {
                                someIntArray[index] = integer;
                                index++;
                            }
                        }
                    }
                }

                // Remote triggers (field l) are sized by the total length of every non-null l
                // array.
                byte[][] serializedRemoteTriggers;
                index = 0;
                offlineTokenCount = 1;

                for (ExperimentTokens token : (List<ExperimentTokens>) tokens) {
                    if (token != null && token.l != null) {
                        offlineTokenCount = 0;
                        byte[][] serializedRemoteTrigger = token.l;
                        int length = serializedRemoteTrigger.length;
                        index += length;
                    }
                }

                if (offlineTokenCount != 0) {
                    serializedRemoteTriggers = null;
                } else {
                    serializedRemoteTriggers = new byte[index][];
                    index = 0;

                    for (ExperimentTokens token : (List<ExperimentTokens>) tokens) {
                        if (token != null && token.l != null) {
                            byte[][] serializedRemoteTriggerArray = token.l;

                            for (int i2 = 0; i2 < serializedRemoteTriggerArray.length; ++i2) {
                                byte[] manySerializedRemoteTriggerArray =
                                        serializedRemoteTriggerArray[i2];

                                // Only non-null trigger elements are copied, packed from the start
                                // of the array.
                                if (manySerializedRemoteTriggerArray != null) {
                                    serializedRemoteTriggers[index] =
                                            manySerializedRemoteTriggerArray;
                                    index++;
                                }
                            }
                        }
                    }
                }

                // The merged token takes the common tag, a null second argument, and the combined
                // arrays built above.
                real =
                        new ExperimentTokens(
                                tag,
                                null,
                                downloadedBlobs,
                                historical,
                                persistent,
                                ephemeral,
                                serializedOfflineTokens,
                                pseudonymousTokens,
                                someIntArray,
                                serializedRemoteTriggers);
            }

            // Adding is refused with IllegalArgumentException when the logger's identity id equals
            // the DEIDENTIFIED id; this check runs only after the merge above.
            ClearcutLogger logger = builder.logger;
            LoggerIdentity identity = logger.identity;
            if (!(LoggerIdentity.DEIDENTIFIED instanceof LoggerIdentity)
                    || !identity.id.equals(LoggerIdentity.DEIDENTIFIED.id)) {
                // The builder's name set is created lazily and accumulates names across calls.
                if (builder.tokenNameSet == null) {
                    builder.tokenNameSet = new HashSet();
                }
                builder.tokenNameSet.addAll(raw);
            } else {
                throw new IllegalArgumentException(
                        "addExperimentTokens forbidden on deidentified logger");
            }

            if (!(LoggerIdentity.DEIDENTIFIED instanceof LoggerIdentity)
                    || !identity.id.equals(LoggerIdentity.DEIDENTIFIED.id)) {
                // Each call appends one merged ExperimentTokens to builder.experimentTokens,
                // creating the list on first use.
                if (real != null) {
                    if (builder.experimentTokens == null) {
                        builder.experimentTokens = new ArrayList();
                    }
                    builder.experimentTokens.add(real);
                }
            } else {
                throw new IllegalArgumentException(
                        "addExperimentTokens forbidden on deidentified logger");
            }
        }
    }

    /**
     * Returns DefaultCodecs.EMPTY when either argument is null; otherwise the contributors append
     * to one StringListBuilder in array order. The reference must hold a TokenContributor or a
     * TokenContributor array; anything else throws ClassCastException, and a null held value
     * throws NullPointerException in the loop.
     */
    public static final ImmutableStringList collectTokens(String countryCode, AtomicReference collectors) {
        if (countryCode == null || collectors == null) {
            return DefaultCodecs.EMPTY;
        }

        StringListBuilder stringList = new StringListBuilder();
        Object collector = collectors.get();

        // The reference holds either a single contributor or an array of them.
        if (collector instanceof TokenContributor) {
            TokenContributor contributor = (TokenContributor) collector;
            int priority = TokenContributor.priority;
            contributor.contribute(countryCode, stringList);
        } else {
            for (TokenContributor contributor : (TokenContributor[]) collector) {
                int priority = TokenContributor.priority;
                contributor.contribute(countryCode, stringList);
            }
        }

        return stringList.build();
    }

    public final AtomicBoolean initialized;

    /**
     * Entries and pending entries each come in a pair of maps, one keyed by name and one by id;
     * all four start as empty ConcurrentHashMaps.
     */
    public final ConcurrentMap entriesByName;

    public final ConcurrentMap entriesById;

    public final ConcurrentMap pendingByName;

    public final ConcurrentMap pendingById;

    public ExperimentTokenHelper() {
        initialized = new AtomicBoolean(false);
        entriesByName = new ConcurrentHashMap();
        entriesById = new ConcurrentHashMap();
        pendingByName = new ConcurrentHashMap();
        pendingById = new ConcurrentHashMap();
    }
}
