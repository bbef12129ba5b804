// Stand-in for the maker's server implementation and its server, which can't be had: serves, from
// the plain data file standin-data.txt (or the file that the system property exam.standin.data
// names), the server calls that the plug-in de.vw.exam.client.rpc.api makes. Contributed to the
// extension point de.vw.exam.server under the name "productive".
package de.vw.exam.server.standin;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ServerFactory;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.security.AuthenticationException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.axis2.context.ConfigurationContext;
import org.eclipse.core.resources.IProject;

public class StandInServerFactory implements ServerFactory {

    /** The user name that the run logs in with. */
    public static final String USER_PROPERTY = "exam.standin.user";

    /** A data file that replaces the bundled standin-data.txt. */
    public static final String DATA_PROPERTY = "exam.standin.data";

    private final Set<String> users = new HashSet<>();

    /** Model name to the UUIDs of its configurations. */
    final Map<String, Set<String>> models = new HashMap<>();

    /** Element id to its uuid, kind, parent id ("-" for none) and name. */
    final Map<String, String[]> elements = new HashMap<>();

    private String user = System.getProperty(USER_PROPERTY);

    public StandInServerFactory() throws IOException {
        String path = System.getProperty(DATA_PROPERTY);
        try (InputStream in = path != null ? new FileInputStream(path) : getClass().getResourceAsStream("/standin-data.txt");
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                List<String> fields = Arrays.asList(line.trim().split("\\s+", 6));
                switch (fields.get(0)) {
                    case "user":
                        users.add(fields.get(1));
                        break;
                    case "model":
                        models.put(fields.get(1), new HashSet<>(fields.subList(2, fields.size())));
                        break;
                    case "element":
                        elements.put(fields.get(1), fields.subList(2, 6).toArray(new String[4]));
                        break;
                    default:
                        if (!fields.get(0).isEmpty() && !fields.get(0).startsWith("#")) {
                            throw new IOException("Unknown line in the stand-in server's data: " + line);
                        }
                }
            }
        }
    }

    @Override
    public ExamServer createServer(IProject projectIn) throws AuthenticationException {
        if (!hasLoginData() || !users.contains(user)) {
            throw new AuthenticationException("Unknown user '" + (user == null ? "" : user) + "'");
        }
        return StandInServer.create(this);
    }

    @Override
    public void destroyServer(ExamServer serverIn) throws RemoteException {
        if (serverIn != null) {
            try {
                serverIn.logout();
            } catch (ExamException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void refreshLogin(String userName, ConfigurationContext configurationContext) {
        throw new UnsupportedOperationException("refreshLogin");
    }

    @Override
    public boolean hasLoginData() {
        return user != null && !user.isEmpty();
    }

    @Override
    public void logOut() {
        user = null;
    }
}
